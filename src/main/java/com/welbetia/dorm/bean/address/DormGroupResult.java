/*
 * Gson model that maps the JSON "groups" array onto a list of dorm groups; the list is null when
 * the key is absent.
 */
package com.welbetia.dorm.bean.address;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.module.address.bean.DormGroup;

import java.util.List;

public class DormGroupResult {

    @SerializedName("groups")
    private List<DormGroup> dormGroups;

    public List<DormGroup> getDormGroups() {
        return dormGroups;
    }

    public void setDormGroups(List<DormGroup> dormGroups) {
        this.dormGroups = dormGroups;
    }
}
