/*
 * Adds a data payload of type CashCategoryInfo to the shared ResponseResult envelope; the payload
 * stays null when the reply has no data key.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

/**
 * 获取结果 分类消息
 *
 *
 */
public class CashCategoryResult extends ResponseResult {

    @SerializedName("data")
    private CashCategoryInfo data;

    public CashCategoryInfo getData() {
        return data;
    }

    public void setData(CashCategoryInfo data) {
        this.data = data;
    }
}
