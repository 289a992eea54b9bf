package com.welbetia.dorm.bean.box;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 盒子账单支付信息 is_payed 1: 已支付
 */
public class PayInfo implements Serializable {

    @SerializedName("order_id")
    private String order_id;
    /**
     * 1 means paid; a missing key leaves 0.
     */
    @SerializedName("is_payed")
    private int is_payed;
    /**
     * Stored as a float, about 7 significant digits; for example, 0.1f widened to double is
     * 0.10000000149011612.
     */
    @SerializedName("money")
    private float money;
    @SerializedName("pay_type_name")
    private String pay_type_name;
    @SerializedName("pay_time")
    private String pay_time;

    public String getOrder_id() {
        return order_id;
    }

    public int getIs_payed() {
        return is_payed;
    }

    public float getMoney() {
        return money;
    }

    public String getPay_type_name() {
        return pay_type_name;
    }

    public String getPay_time() {
        return pay_time;
    }
}
