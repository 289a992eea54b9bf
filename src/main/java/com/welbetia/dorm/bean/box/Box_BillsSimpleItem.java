package com.welbetia.dorm.bean.box;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 账单中的商品 money: 小计
 */
public class Box_BillsSimpleItem implements Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private double price;
    @SerializedName("quantity")
    private int quantity;
    /**
     * The subtotal is taken as the server sends it and is never recomputed here from price and
     * quantity, for example 2.5 × 3 = 7.5.
     */
    @SerializedName("money")
    private double money;

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getMoney() {
        return money;
    }
}
