package com.welbetia.dorm.bean.purchase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 采购订单支付结果
 */
public class PurchasePayBack implements Serializable {

    @SerializedName("is_success")
    private boolean is_success;

    @SerializedName("order_id")
    private String order_id;

    @SerializedName("order_amount")
    private float order_amount;

    @SerializedName("create_time")
    private String create_time;

    /**
     * A missing is_success key also gives false, so such a response reads as failed.
     */
    public boolean isIs_success() {
        return is_success;
    }

    public String getOrder_id() {
        return order_id;
    }

    public float getOrder_amount() {
        return order_amount;
    }

    public String getCreate_time() {
        return create_time;
    }
}
