package com.welbetia.dorm.module.business_loans.net.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 协议页面地址
 */
public class CreditCardAgreementUrl implements Serializable {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
