/*
 * Gson model for a response whose "data" object wraps a "face_executions" array, read as a list of
 * FaceSignOrderInfo on the nested FaceSignOrder holder.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.bean.FaceSignOrderInfo;

import java.util.List;

public class FaceSignOrderResult extends ResponseResult {

    public static class FaceSignOrder {
        /**
         * Gson leaves this null when the JSON has no "face_executions" key.
         */
        @SerializedName("face_executions")
        private List<FaceSignOrderInfo> list;

        public List<FaceSignOrderInfo> getList() {
            return list;
        }

        public void setList(List<FaceSignOrderInfo> list) {
            this.list = list;
        }
    }

    @SerializedName("data")
    private FaceSignOrder data;

    public FaceSignOrder getData() {
        return data;
    }

    public void setData(FaceSignOrder data) {
        this.data = data;
    }
}
