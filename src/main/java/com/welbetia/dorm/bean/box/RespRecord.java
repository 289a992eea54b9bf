package com.welbetia.dorm.bean.box;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 盒子使用记录列表
 */
public class RespRecord implements Serializable {

    @SerializedName("status")
    public int status;

    @SerializedName("msg")
    public String msg;

    @SerializedName("token")
    public String token;

    /**
     * Null when the response has no data key, and records inside it can be null too; check both
     * before iterating.
     */
    @SerializedName("data")
    public RecordList data;

    public static class RecordList {

        @SerializedName("records")
        public List<Record> records;

        public List<Record> getRecords() {
            return records;
        }
    }
}
