package com.welbetia.dorm.bean.address;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ZoneResult {
    /**
     * Null, not empty, when the response has no zones key.
     */
    @SerializedName("zones")
    private List<Zone> zones;

    public List<Zone> getZones() {
        return zones;
    }
}
