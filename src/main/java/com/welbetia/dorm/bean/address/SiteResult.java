package com.welbetia.dorm.bean.address;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.module.address.bean.Site;

import java.util.List;

public class SiteResult {
    /**
     * Null, not empty, when the response has no sites key.
     */
    @SerializedName("sites")
    private List<Site> sites;

    public List<Site> getSites() {
        return sites;
    }
}
