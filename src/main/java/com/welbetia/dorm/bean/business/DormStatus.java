package com.welbetia.dorm.bean.business;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 开店申请状态 status 1: 已开通
 */
public class DormStatus implements Serializable {

    @SerializedName("type")
    private int type;
    /**
     * Only 1 is given a meaning by the class comment; no other value is defined here.
     */
    @SerializedName("status")
    private int status;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
