package com.welbetia.dorm.bean.purchase;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 店铺在售的某个商品 status 1: 已下架
 */
public class ManageShopItem extends BaseObservable implements Serializable {

    @SerializedName("dorm_item_id")
    private int dorm_item_id;

    @SerializedName("rid")
    private int rid;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    @SerializedName("status")
    private int status;

    @SerializedName("stock")
    private int stock;

    @SerializedName("purchase_price")
    private float purchase_price;

    @SerializedName("suggest_price")
    private float suggest_price;

    @SerializedName("yemao_price")
    private float yemao_price;

    @SerializedName("box_price")
    private float box_price;

    public int getDorm_item_id() {
        return dorm_item_id;
    }

    public int getRid() {
        return rid;
    }

    public String getName() {
        return name;
    }

    @Bindable
    public String getImage() {
        return image;
    }

    public int getStatus() {
        return status;
    }

    public int getStock() {
        return stock;
    }

    /**
     * Sends no change notice and getStock is not bindable, so a bound stock view updates only when
     * it is bound again.
     */
    public void setStock(int stock) {
        this.stock = stock;
    }

    public float getPurchase_price() {
        return purchase_price;
    }

    @Bindable
    public float getSuggest_price() {
        return suggest_price;
    }

    @Bindable
    public float getYemao_price() {
        return yemao_price;
    }

    public void setYemao_price(float yemao_price) {
        this.yemao_price = yemao_price;
        // The argument is a generated binding id and must match the id for the property read by
        // getYemao_price, or bound views stay stale.
        notifyPropertyChanged(293);
    }

    @Bindable
    public float getBox_price() {
        return box_price;
    }

    public void setBox_price(float box_price) {
        this.box_price = box_price;
        // Same rule for getBox_price: an id that does not match refreshes the wrong binding.
        notifyPropertyChanged(39);
    }
}
