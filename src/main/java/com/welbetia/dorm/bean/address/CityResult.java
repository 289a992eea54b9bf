/*
 * Gson model for a city response, with recommended cities under "recommend_cities" and grouped
 * cities under "city_group", exposed through plain getters and setters.
 */
package com.welbetia.dorm.bean.address;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.module.address.bean.City;

import java.util.List;

public class CityResult {

    @SerializedName("recommend_cities")
    private List<City> recommendCities;

    /**
     * Gson leaves either list null when its key is absent, so check before iterating.
     */
    @SerializedName("city_group")
    private List<CityGroup> cityGroups;

    public List<City> getRecommendCities() {
        return recommendCities;
    }

    public void setRecommendCities(List<City> recommendCities) {
        this.recommendCities = recommendCities;
    }

    public List<CityGroup> getCityGroups() {
        return cityGroups;
    }

    public void setCityGroups(List<CityGroup> cityGroups) {
        this.cityGroups = cityGroups;
    }
}
