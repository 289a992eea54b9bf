package com.welbetia.dorm.bean.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 可选银行列表
 */
public class BankInfoResult {
    @SerializedName("banks")
    private List<BankInfo> banks;

    /**
     * Null, not an empty list, when the response has no "banks" key.
     */
    public List<BankInfo> getBanks() {
        return banks;
    }
}
