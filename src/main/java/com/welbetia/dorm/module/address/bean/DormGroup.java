package com.welbetia.dorm.module.address.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 楼栋分组, 含其下的入口
 */
public class DormGroup implements Serializable {
    /**
     * A named building group. entries stays null when the JSON omits "entries", so check before
     * iterating.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("entries")
    private List<Dorm> entries;

    public String getName() {
        return name;
    }

    public List<Dorm> getEntries() {
        return entries;
    }
}
