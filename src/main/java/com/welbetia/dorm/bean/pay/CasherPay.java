package com.welbetia.dorm.bean.pay;

import com.google.gson.annotations.SerializedName;

/**
 * 收银台付款码支付结果 status 0: 已支付
 */
public class CasherPay {

    /**
     * 0 means paid here, while in OrderConfirmResp 1 means paid.
     */
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }
}
