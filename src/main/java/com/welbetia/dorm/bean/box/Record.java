package com.welbetia.dorm.bean.box;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 盒子使用记录 (用户购买)
 */
public class Record implements Serializable {

    /**
     * Gson leaves any missing key at its default, so order_id and pay_time can be null and
     * quantity and money 0.
     */
    @SerializedName("order_id")
    private String order_id;
    @SerializedName("name")
    private String name;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("money")
    private double money;
    @SerializedName("pay_time")
    private String pay_time;

    public String getOrder_id() {
        return order_id;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getMoney() {
        return money;
    }

    public String getPay_time() {
        return pay_time;
    }
}
