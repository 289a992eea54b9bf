package com.welbetia.dorm.module.business_loans.net.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 银行卡预留手机号发送验证码
 */
public class CreditCardBanCardVerifyCodeRequest implements Serializable {

    @SerializedName("telephone")
    private String telephone;

    public CreditCardBanCardVerifyCodeRequest(String telephone) {
        this.telephone = telephone;
    }
}
