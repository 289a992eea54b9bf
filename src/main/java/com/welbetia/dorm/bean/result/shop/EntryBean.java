/*
 * Holds one shop entry record read from JSON: a numeric id, a campus name and an entry name, each
 * bound to its snake_case key by Gson's SerializedName. It is Serializable, and ShopBean keeps a
 * list of these under its "entries" key.
 */
package com.welbetia.dorm.bean.result.shop;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 入口值
 */
public class EntryBean implements Serializable {

    @SerializedName(value = "entry_id")
    private int entryId;
    @SerializedName(value = "campus")
    private String campus;
    @SerializedName(value = "entry_name")
    private String entryName;

    /**
     * Leaves entryId at 0 and both strings null until Gson or the setters fill them, so 0 cannot
     * be told apart from a missing entry_id.
     */
    public EntryBean() {
    }

    public EntryBean(int entryId, String campus, String entryName) {
        this.entryId = entryId;
        this.campus = campus;
        this.entryName = entryName;
    }

    public int getEntryId() {
        return entryId;
    }

    public void setEntryId(int entryId) {
        this.entryId = entryId;
    }

    public String getCampus() {
        return campus;
    }

    public void setCampus(String campus) {
        this.campus = campus;
    }

    public String getEntryName() {
        return entryName;
    }

    public void setEntryName(String entryName) {
        this.entryName = entryName;
    }
}
