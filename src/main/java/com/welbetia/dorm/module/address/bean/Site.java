package com.welbetia.dorm.module.address.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 学校
 */
public class Site implements Serializable {
    /**
     * site_id is what SchoolAdapter compares to mark the selected school. Two Sites with the same
     * id count as the same school.
     */
    @SerializedName("site_id")
    private int siteId;
    @SerializedName("site_name")
    private String siteName;
    @SerializedName("city_id")
    private int cityId;
    @SerializedName("city_name")
    private String cityName;

    public int getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
