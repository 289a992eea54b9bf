/*
 * Response wrapper whose data object decodes into GoodCatetoryData; no default is created, so the
 * getter returns null until the field is decoded or set.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

/**
 * 商品大类返回结果
 */
public class ShoppingGoodResult extends ResponseResult {
    /**
     * 商品大类列表
     */
    @SerializedName("data")
    private GoodCatetoryData goodCatetories;

    public GoodCatetoryData getGoodCatetories() {
        return goodCatetories;
    }

    public void setGoodCatetories(GoodCatetoryData goodCatetories) {
        this.goodCatetories = goodCatetories;
    }
}
