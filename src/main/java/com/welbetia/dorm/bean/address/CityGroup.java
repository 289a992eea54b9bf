package com.welbetia.dorm.bean.address;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.module.address.bean.City;

import java.util.List;

/**
 * 按首字母分组的城市
 */
public class CityGroup {
    /**
     * A missing key leaves initial or cities null, not an empty list.
     */
    @SerializedName("initial")
    private String initial;
    @SerializedName("cities")
    private List<City> cities;

    public String getInitial() {
        return initial;
    }

    public List<City> getCities() {
        return cities;
    }
}
