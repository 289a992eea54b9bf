/*
 * Adds the items array to the order base fields, decoded as a list of GoodInfo; the constructor
 * starts it empty so callers can iterate before any data is set.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 订单详细信息
 */
public class OrderDetialInfo extends OrderBaseInfo {

    private static final long serialVersionUID = -9159516937170736766L;

    /**
     * 商品详细信息
     */
    @SerializedName("items")
    private ArrayList<GoodInfo> goodList;

    public OrderDetialInfo(){
        goodList = new ArrayList<GoodInfo>();
    }

    public ArrayList<GoodInfo> getGoodList() {
        return goodList;
    }

    public void setGoodList(ArrayList<GoodInfo> goodList) {
        this.goodList = goodList;
    }
}
