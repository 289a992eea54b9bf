/*
 * Maps the reply to a portrait update: the shared ResponseResult fields plus a "data" object
 * holding an integer status and a logo URL, both read through PortraitData.
 */
package com.welbetia.dorm.bean.result.shop;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.bean.result.ResponseResult;

/**
 * 设置头像后的返回bean
 */
public class PortraitResult extends ResponseResult {

    @SerializedName(value = "data")
    private PortraitData portraitData;

    public PortraitResult() {
    }

    public PortraitResult(PortraitData portraitData) {
        this.portraitData = portraitData;
    }

    public PortraitData getPortraitData() {
        return portraitData;
    }

    public void setPortraitData(PortraitData portraitData) {
        this.portraitData = portraitData;
    }

    /**
     * PortraitData is an inner, non-static class, so building one directly needs an enclosing
     * PortraitResult instance; status is an int and reads as 0 when the key is missing, the same
     * as a real status of 0.
     */
    public class PortraitData {

        @SerializedName(value = "status")
        private int status;
        @SerializedName(value = "logo_url")
        private String logoUrl;

        public PortraitData() {
        }

        public PortraitData(int status, String logoUrl) {
            this.status = status;
            this.logoUrl = logoUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }
    }
}
