/*
 * Maps the reply to a change of open status: the shared ResponseResult fields plus a "data" object
 * whose status code and business_hours list are read through StatusData. Unlike GroupResult and
 * PortraitResult it declares only a one-argument constructor, so the class has no no-argument
 * constructor.
 */
package com.welbetia.dorm.bean.result.shop;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.bean.result.ResponseResult;

import java.util.List;

/**
 * 设置营业状态返回bean
 */
public class StatusResult extends ResponseResult {

    @SerializedName(value = "data")
    private StatusData statusData;

    public StatusResult(StatusData statusData) {
        this.statusData = statusData;
    }

    public StatusData getStatusData() {
        return statusData;
    }

    public void setStatusData(StatusData statusData) {
        this.statusData = statusData;
    }

    /**
     * Inner, non-static class; businessHour holds BusinessHourBean objects, the same type
     * ShopBean.setBusinessHourList takes, so returned hours can be stored on a ShopBean without
     * conversion.
     */
    public class StatusData {
        @SerializedName(value = "status")
        private int status;     //状态

        @SerializedName(value = "business_hours")
        private List<BusinessHourBean> businessHour;    //营业时间bean表

        public StatusData() {
        }

        public StatusData(int status, List<BusinessHourBean> businessHour) {
            this.status = status;
            this.businessHour = businessHour;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<BusinessHourBean> getBusinessHour() {
            return businessHour;
        }

        public void setBusinessHour(List<BusinessHourBean> businessHour) {
            this.businessHour = businessHour;
        }
    }
}
