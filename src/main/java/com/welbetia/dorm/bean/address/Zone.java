package com.welbetia.dorm.bean.address;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.module.address.bean.Site;

import java.util.List;

/**
 * 区域及其下的学校
 */
public class Zone {
    /**
     * The Java name may change freely; only the JSON key zone_name must match the server.
     */
    @SerializedName("zone_name")
    private String zoneName;
    @SerializedName("sites")
    private List<Site> sites;

    public String getZoneName() {
        return zoneName;
    }

    public List<Site> getSites() {
        return sites;
    }
}
