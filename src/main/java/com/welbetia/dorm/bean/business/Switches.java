package com.welbetia.dorm.bean.business;

import com.google.gson.annotations.SerializedName;

public class Switches {

    /**
     * Identifies the switch that the status below belongs to.
     */
    @SerializedName("type")
    private int type;
    /** 1 on, 0 off */
    @SerializedName("status")
    private int status;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
