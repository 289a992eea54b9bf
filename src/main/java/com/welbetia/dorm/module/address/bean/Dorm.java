/*
 * Serializable bean for one dorm entry. Gson fills dormentryId from the JSON key dormentry_id and
 * entryName from entry_name, and the adapters compare entries by that id.
 */
package com.welbetia.dorm.module.address.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Dorm implements Serializable{

    @SerializedName("dormentry_id")
    private int dormentryId;
    @SerializedName("entry_name")
    private String entryName;

    public int getDormentryId() {
        return dormentryId;
    }

    public void setDormentryId(int dormentryId) {
        this.dormentryId = dormentryId;
    }

    public String getEntryName() {
        return entryName;
    }

    public void setEntryName(String entryName) {
        this.entryName = entryName;
    }
}
