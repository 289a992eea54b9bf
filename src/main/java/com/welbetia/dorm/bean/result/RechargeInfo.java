package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

/**
 * 充值订单
 */
public class RechargeInfo {

    @SerializedName("order_id")
    private String order_id;
    /**
     * Both values are kept as strings exactly as sent and are null when absent.
     */
    @SerializedName("notify_url")
    private String notify_url;

    public String getOrder_id() {
        return order_id;
    }

    public String getNotify_url() {
        return notify_url;
    }
}
