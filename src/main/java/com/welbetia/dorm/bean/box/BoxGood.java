package com.welbetia.dorm.bean.box;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 盒子配货商品 quantity: 配货数量
 */
public class BoxGood implements Serializable, Cloneable {

    @SerializedName("rid")
    private int rid;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("price")
    private double price;
    @SerializedName("stock")
    private int stock;
    @SerializedName("quantity")
    private int quantity;

    public int getRid() {
        return rid;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public double getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Shallow copy. The strings are shared, but they are immutable, so changing quantity on the
     * copy leaves the original unchanged.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen while the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
