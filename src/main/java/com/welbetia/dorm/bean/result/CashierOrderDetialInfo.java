/*
 * Adds the list of goods under the items key to the inherited cashier order fields.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CashierOrderDetialInfo extends CashierOrderInfo {
    private static final long serialVersionUID = -9159516937170736766L;
    /**
     * 商品列表
     */
    @SerializedName("items")
    private ArrayList<GoodInfo> goodList = new ArrayList<GoodInfo>();

    public ArrayList<GoodInfo> getGoodList() {
        return goodList;
    }

    public void setGoodList(ArrayList<GoodInfo> goodList) {
        this.goodList = goodList;
    }





}
