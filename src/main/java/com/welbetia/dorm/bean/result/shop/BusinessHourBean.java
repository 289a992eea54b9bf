package com.welbetia.dorm.bean.result.shop;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 营业时间段 status 1: 启用
 */
public class BusinessHourBean implements Serializable {

    /**
     * Times are kept as the strings sent; nothing here checks that the end comes after the start.
     */
    @SerializedName(value = "start_time")
    private String startTime;
    @SerializedName(value = "end_time")
    private String endTime;
    @SerializedName(value = "status")
    private int status;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }
}
