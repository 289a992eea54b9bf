package com.welbetia.dorm.module.mine.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 宿舍楼入口 selected 1: 当前所在
 */
public class Dormentry {
    @SerializedName("entry_id")
    private int entry_id;
    @SerializedName("entry_name")
    private String entry_name;
    @SerializedName("selected")
    private int selected;

    public int getEntry_id() {
        return entry_id;
    }

    public String getEntry_name() {
        return entry_name;
    }

    /**
     * Only exactly 1 counts as selected; 0, other values or a missing field do not.
     */
    public boolean isSelected() {
        return selected == 1;
    }

    /**
     * Takes the raw int, so pass 1 to select and anything else to clear.
     */
    public void setSelected(int selected) {
        this.selected = selected;
    }
}
