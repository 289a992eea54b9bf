package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

/**
 * Parse through a TypeToken; with the raw class, Gson leaves data as a map.
 */
public class RespResult<T> extends ResponseResult {

    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
