/*
 * Models a coupon parsed by Gson. It has an id and a code, a type given both as a number and as a
 * name, a float discount, a coupon name, three description lines, an expiry flag, and active and
 * expiry dates stored as strings. Every field has a plain getter and setter, with no derived
 * values or checks. Instances are Serializable.
 */
package com.welbetia.dorm.bean.purchase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Coupon implements Serializable {
    @SerializedName("coupon_id")
    private int coupon_id;
    @SerializedName("coupon_code")
    private String coupon_code;
    @SerializedName("coupon_type")
    private int coupon_type;
    @SerializedName("coupon_type_name")
    private String coupon_type_name;
    /**
     * A float, so a discount such as 0.1 is stored as the nearest float and can show extra digits
     * once widened to double.
     */
    @SerializedName("coupon_discount")
    private float coupon_discount;
    @SerializedName("coupon_name")
    private String coupon_name;
    /**
     * The three description lines come from separate keys, and each is null when its key is
     * absent.
     */
    @SerializedName("use_description1")
    private String use_description1;
    @SerializedName("use_description2")
    private String use_description2;
    @SerializedName("use_description3")
    private String use_description3;
    /**
     * The initializer runs because Gson uses the implicit no-arg constructor, so a response
     * without is_expire leaves the coupon marked as not expired.
     */
    @SerializedName("is_expire")
    private boolean is_expire=false;
    /**
     * Both dates are kept as raw strings; nothing here parses them or checks them against
     * is_expire.
     */
    @SerializedName("active_date")
    private String active_date;
    @SerializedName("expire_date")
    private String expire_date;

    public boolean isIs_expire() {
        return is_expire;
    }

    public void setIs_expire(boolean is_expire) {
        this.is_expire = is_expire;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getCoupon_type_name() {
        return coupon_type_name;
    }

    public void setCoupon_type_name(String coupon_type_name) {
        this.coupon_type_name = coupon_type_name;
    }

    public float getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(float coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getUse_description1() {
        return use_description1;
    }

    public void setUse_description1(String use_description1) {
        this.use_description1 = use_description1;
    }

    public String getUse_description2() {
        return use_description2;
    }

    public void setUse_description2(String use_description2) {
        this.use_description2 = use_description2;
    }

    public String getUse_description3() {
        return use_description3;
    }

    public void setUse_description3(String use_description3) {
        this.use_description3 = use_description3;
    }

    public String getActive_date() {
        return active_date;
    }

    public void setActive_date(String active_date) {
        this.active_date = active_date;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }
}
