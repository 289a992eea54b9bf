package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

/**
 * 订单的扫码支付地址
 */
public class OrderPayUrl {

    @SerializedName("notify_url")
    private String notifyUrl;
    /**
     * Either URL is null when its key is absent.
     */
    @SerializedName("pay_url")
    private String payUrl;

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getPayUrl() {
        return payUrl;
    }
}
