package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.net.jsonadater.JsonFloat;
import com.welbetia.dorm.net.jsonadater.JsonInteger;

/**
 * 订单中的商品
 */
public class GoodInfo {

    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    /**
     * Wrapper types rather than primitives, so a missing key gives null instead of 0; check before
     * unwrapping.
     */
    @SerializedName("quantity")
    private JsonInteger quantity;
    @SerializedName("price")
    private JsonFloat price;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public JsonInteger getQuantity() {
        return quantity;
    }

    public JsonFloat getPrice() {
        return price;
    }
}
