/*
 * Result envelope whose data key holds a CashierInfo withdrawal payload, or null when the reply
 * has none.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

/**
 * 提现结果
 *
 *
 */
public class CashierResult extends ResponseResult {

    @SerializedName("data")
    private CashierInfo data;

    public CashierInfo getData() {
        return data;
    }

    public void setData(CashierInfo data) {
        this.data = data;
    }

}
