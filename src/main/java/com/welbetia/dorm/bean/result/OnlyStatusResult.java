package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

/**
 * 只返回操作状态的结果, data.status 1 为成功
 */
public class OnlyStatusResult extends ResponseResult {

    /**
     * Outer status is the response code; operation success is data.status, and data may be null.
     */
    @SerializedName("data")
    private ResultStatus resultStatus;

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public static class ResultStatus {
        @SerializedName("status")
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
