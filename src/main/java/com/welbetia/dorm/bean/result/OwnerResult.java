/*
 * Gson model for a response whose "data" object deserialises into one OwnerInfo, read and replaced
 * through getData and setData.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.bean.OwnerInfo;

public class OwnerResult extends ResponseResult {

    @SerializedName("data")
    private OwnerInfo data;

    public OwnerInfo getData() {
        return data;
    }

    public void setData(OwnerInfo data) {
        this.data = data;
    }
}
