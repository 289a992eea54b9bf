package com.welbetia.dorm.bean.result.shop;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.bean.result.ResponseResult;

import java.util.List;

/**
 * 店铺列表结果
 */
public class ShopInfoResult extends ResponseResult {

    /**
     * data and then shop may each be null; check both before reading the shop list.
     */
    @SerializedName(value = "data")
    private ShopData shopData;

    public ShopData getShopData() {
        return shopData;
    }

    public static class ShopData {
        @SerializedName(value = "shop")
        private List<ShopBean> shop;

        public List<ShopBean> getShop() {
            return shop;
        }
    }
}
