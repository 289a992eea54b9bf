package com.welbetia.dorm.bean.user;

import com.google.gson.annotations.SerializedName;

/**
 * 商户基本信息
 */
public class MerchantBasicInfo {
    /**
     * Only portrait, gender, dormentry and deliveryAddress have setters. The other fields change
     * only through parsing.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("portrait")
    private String portrait;
    //    "gender": "男" / "女"
    @SerializedName("gender")
    private String gender;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    /**
     * From here the Java names differ from the snake_case JSON keys, so only the annotations carry
     * the mapping.
     */
    @SerializedName("site_name")
    private String siteName;
    @SerializedName("dormentry_zone")
    private String dormentryZone;
    @SerializedName("dormentry")
    private String dormentry;
    @SerializedName("delivery_address")
    private String deliveryAddress;

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getDormentryZone() {
        return dormentryZone;
    }

    public String getDormentry() {
        return dormentry;
    }

    public void setDormentry(String dormentry) {
        this.dormentry = dormentry;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }
}
