/*
 * Gson root for a response holding a list of DormentryGroup under "groups"; the list stays null if
 * the key is missing.
 */
package com.welbetia.dorm.module.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DormentryResult {

    @SerializedName("groups")
    private List<DormentryGroup> groups;

    public List<DormentryGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<DormentryGroup> groups) {
        this.groups = groups;
    }

}
