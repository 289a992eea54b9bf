package com.welbetia.dorm.module.address.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson fills fields from city_id and city. A missing city_id leaves 0.
 */
public class City implements Serializable {
    @SerializedName("city_id")
    private int cityId;
    @SerializedName("city")
    private String city;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
