/*
 * Gson bean for one campus and its list of Dormentry entries, read from the JSON keys "campus" and
 * "entries"; a list of these makes up a DormentryResult.
 */
package com.welbetia.dorm.module.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DormentryGroup {

    @SerializedName("campus")
    private String campus;

    /**
     * Gson leaves this null when the key is absent, so callers should check before iterating.
     */
    @SerializedName("entries")
    private List<Dormentry> entries;

    public String getCampus() {
        return campus;
    }

    public void setCampus(String campus) {
        this.campus = campus;
    }

    public List<Dormentry> getEntries() {
        return entries;
    }

    public void setEntries(List<Dormentry> entries) {
        this.entries = entries;
    }

}
