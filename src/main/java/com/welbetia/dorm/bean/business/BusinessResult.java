package com.welbetia.dorm.bean.business;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusinessResult {

    /**
     * Null rather than empty when the list key is absent.
     */
    @SerializedName("list")
    private List<Business> list;

    public List<Business> getList() {
        return list;
    }
}
