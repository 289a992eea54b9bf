package com.welbetia.dorm.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 面签订单
 */
public class FaceSignOrderInfo {

    /**
     * Keys missing from the JSON leave the strings null and the numbers 0.
     */
    @SerializedName("orderno")
    private String orderno;
    @SerializedName("status")
    private int status;
    @SerializedName("u_name")
    private String u_name;
    @SerializedName("u_phone")
    private String u_phone;
    @SerializedName("address")
    private String address;
    @SerializedName("pay_time")
    private long pay_time;

    public String getOrderno() {
        return orderno;
    }

    public int getStatus() {
        return status;
    }

    /**
     * status is the only field with a setter; all other fields keep their parsed values.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getU_name() {
        return u_name;
    }

    public String getU_phone() {
        return u_phone;
    }

    public String getAddress() {
        return address;
    }

    public long getPay_time() {
        return pay_time;
    }
}
