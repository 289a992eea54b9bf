/*
 * Gson envelope holding status, message and token; data.orders holds OrderHasPay items, and the
 * inner class has no accessors, so read the public field directly.
 */
package com.welbetia.dorm.bean.box;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 购买商品阶段，已付款订单
 */
public class RespOrderHasPay implements Serializable{

    @SerializedName("status")
    public int status;

    @SerializedName("msg")
    public String msg;

    @SerializedName("token")
    public String token;

    @SerializedName("data")
    public OrderList data;

    public static class OrderList {
        @SerializedName("orders")
        public List<OrderHasPay> orders;
    }
}
