package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExchangeRecordResult {

    /**
     * Null rather than empty when the records key is missing.
     */
    @SerializedName("records")
    private List<ExchangeRecord> records;

    public List<ExchangeRecord> getRecords() {
        return records;
    }
}
