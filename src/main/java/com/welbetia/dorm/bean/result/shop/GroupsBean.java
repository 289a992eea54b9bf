/*
 * Pairs one campus name with the GroupEntryBean list read from the "entries" key, and reports how
 * many of those entries are checked, as a suffix for display.
 */
package com.welbetia.dorm.bean.result.shop;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 数据列表:每个bean存每个校区的数据
 */
public class GroupsBean implements Serializable {

    @SerializedName(value = "campus")
    private String campus;//校区名字
    @SerializedName(value = "entries")
    private List<GroupEntryBean> entry;//入口值

    public GroupsBean() {
    }

    public GroupsBean(String campus, List<GroupEntryBean> entry) {
        this.campus = campus;
        this.entry = entry;
    }

    public String getCampus() {
        return campus;
    }

    public void setCampus(String campus) {
        this.campus = campus;
    }

    public List<GroupEntryBean> getEntry() {
        return entry;
    }

    public void setEntry(List<GroupEntryBean> entry) {
        this.entry = entry;
    }

    /**
     * Counts entries whose isChecked() is true and wraps the count with a leading space and
     * brackets; for example, three entries with two checked give " (2)". A null or empty list
     * returns " (0)" before the loop.
     */
    public String getChooseCount() {
        int count = 0;
        if (entry == null || entry.size() == 0) {
            return " (" + count + ")";
        }
        for (int i = 0; i < entry.size(); i++) {
            if (entry.get(i).isChecked()) {
                count++;
            }
        }
        return " (" + count + ")";
    }



}
