package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 收银台某分类的商品
 */
public class CashierInfo {

    /**
     * Items parse as GoodsBean, whose num starts at 0.
     */
    @SerializedName("items")
    private List<GoodsBean> items;

    public List<GoodsBean> getItems() {
        return items;
    }
}
