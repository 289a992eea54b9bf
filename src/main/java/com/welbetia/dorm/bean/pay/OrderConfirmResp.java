package com.welbetia.dorm.bean.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 订单支付确认 data.status 1: 已支付
 */
public class OrderConfirmResp implements Serializable {

    /**
     * This is the response code; payment state is data.status, and data is null when its key is
     * missing.
     */
    @SerializedName("status")
    public int status;

    @SerializedName("msg")
    public String msg;

    @SerializedName("token")
    public String token;

    @SerializedName("data")
    public ConfirmData data;

    public static class ConfirmData {
        @SerializedName("status")
        public int status;
    }
}
