package com.welbetia.dorm.bean.purchase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券列表
 */
public class RespConpons implements Serializable {
    @SerializedName("status")
    public int status;

    @SerializedName("msg")
    public String msg;

    @SerializedName("token")
    public String token;

    @SerializedName("data")
    public CouponList data;

    /**
     * Only msg has a getter; status, token and data are read as public fields, and data is null
     * when absent.
     */
    public String getMsg() {
        return msg;
    }

    public static class CouponList {
        @SerializedName("coupons")
        public List<Coupon> coupons;
    }
}
