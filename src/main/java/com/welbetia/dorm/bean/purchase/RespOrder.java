package com.welbetia.dorm.bean.purchase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 采购订单列表
 */
public class RespOrder implements Serializable {
    @SerializedName("status")
    public int status;

    @SerializedName("msg")
    public String msg;

    @SerializedName("token")
    public String token;

    /**
     * Null when the response lacks data; orders inside can be null too, so check both before
     * iterating.
     */
    @SerializedName("data")
    public OrderList data;

    public static class OrderList {
        @SerializedName("orders")
        public List<OrderItem> orders;

        public List<OrderItem> getOrders() {
            return orders;
        }
    }
}
