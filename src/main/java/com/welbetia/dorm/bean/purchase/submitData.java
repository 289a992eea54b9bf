package com.welbetia.dorm.bean.purchase;

import com.google.gson.annotations.SerializedName;

/**
 * 提交采购的商品
 */
public class submitData {

    @SerializedName("id")
    private String id;

    @SerializedName("rid")
    private int rid;

    @SerializedName("num")
    private int num;

    /**
     * Fields are set once here and have no getters or setters.
     */
    public submitData(String id, int rid, int num) {
        this.id = id;
        this.rid = rid;
        this.num = num;
    }
}
