package com.welbetia.dorm.bean.business;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 可申请开通的业务类型
 */
public class BusinessType {

    /**
     * Raw integer type codes; null, not empty, when the key is absent.
     */
    @SerializedName("types")
    private List<Integer> types;

    public List<Integer> getTypes() {
        return types;
    }
}
