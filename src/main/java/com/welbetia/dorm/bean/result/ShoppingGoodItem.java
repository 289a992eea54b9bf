package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 收银台商品 (分类列表), num 为已选数量
 */
public class ShoppingGoodItem implements Serializable {

    /**
     * An int here while GoodsBean.rid is a long, and this class is Serializable rather than
     * Parcelable.
     */
    @SerializedName("rid")
    private int rid;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("price")
    private float price;
    @SerializedName("stock")
    private int stock;
    /**
     * Client-side selected count with no SerializedName; starts at 0 unless the JSON carries num.
     */
    private int num;

    public int getRid() {
        return rid;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public float getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
