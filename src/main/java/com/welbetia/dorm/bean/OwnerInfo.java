package com.welbetia.dorm.bean;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.bean.user.BankCardInfo;

/**
 * 店主信息 (旧版, 含银行卡信息)
 */
public class OwnerInfo extends BankCardInfo {
    /**
     * Extends BankCardInfo, so the bank card fields are read from the same JSON object as these.
     */
    @SerializedName("dorm_id")
    private long dorm_id;
    @SerializedName("name")
    private String name;
    @SerializedName("portrait")
    private String portrait;
    @SerializedName("gender")
    private int gender;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("role")
    private int role;
    @SerializedName("site_name")
    private String site_name;
    @SerializedName("dormentry_zone")
    private String dormentry_zone;
    @SerializedName("dormentry")
    private String dormentry;
    @SerializedName("delivery_address")
    private String delivery_address;
    @SerializedName("mk_id")
    private String mk_id;
    /**
     * Stored as a double, so sums can drift; for example, 0.1 + 0.2 gives 0.30000000000000004.
     * Format the value before showing it.
     */
    @SerializedName("mk_wallet_amount")
    private double mk_wallet_amount;

    public long getDorm_id() {
        return dorm_id;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    /**
     * Only portrait, gender and delivery_address have setters, so these are the only values that
     * can be changed on a parsed object.
     */
    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public int getRole() {
        return role;
    }

    public String getSite_name() {
        return site_name;
    }

    public String getDormentry_zone() {
        return dormentry_zone;
    }

    public String getDormentry() {
        return dormentry;
    }

    public String getDelivery_address() {
        return delivery_address;
    }

    public void setDelivery_address(String delivery_address) {
        this.delivery_address = delivery_address;
    }

    public String getMk_id() {
        return mk_id;
    }

    public double getMk_wallet_amount() {
        return mk_wallet_amount;
    }
}
