/*
 * Gson model for a response whose "data" object is a single FaceSignOrderInfo, read through
 * getOrderInfo rather than a getData accessor.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.bean.FaceSignOrderInfo;

public class FaceSignPushResult extends ResponseResult {

    @SerializedName("data")
    private FaceSignOrderInfo orderInfo;

    public FaceSignOrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(FaceSignOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }
}
