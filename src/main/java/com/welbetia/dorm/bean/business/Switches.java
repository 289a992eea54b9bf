package com.welbetia.dorm.bean.business;

import com.google.gson.annotations.SerializedName;

public class Switches {

    @SerializedName("type")
    private int type;

    public int getType() {
        return type;
    }
}
