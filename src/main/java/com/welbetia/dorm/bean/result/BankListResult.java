package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.bean.user.BankInfoResult;

/**
 * 银行列表结果
 */
public class BankListResult extends ResponseResult {

    /**
     * status and msg come from ResponseResult; data is null when absent.
     */
    @SerializedName("data")
    private BankInfoResult data;

    public BankInfoResult getData() {
        return data;
    }
}
