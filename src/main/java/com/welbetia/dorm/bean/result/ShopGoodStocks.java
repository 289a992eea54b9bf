package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

/**
 * 商品的实际库存
 */
public class ShopGoodStocks {

    /**
     * An int here while GoodsBean.rid is a long; compare as long when matching.
     */
    @SerializedName("rid")
    private int rid;
    @SerializedName("num")
    private int num;

    public int getRid() {
        return rid;
    }

    public int getNum() {
        return num;
    }
}
