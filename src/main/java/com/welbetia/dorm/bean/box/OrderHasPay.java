package com.welbetia.dorm.bean.box;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 盒子已付款订单 (首个商品 + 订单合计)
 */
public class OrderHasPay implements Serializable {

    /**
     * The name, image, price, quantity and money fields describe only the first good; total_num
     * and total_money cover the whole order.
     */
    @SerializedName("order_id")
    private String order_id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("price")
    private double price;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("money")
    private double money;
    @SerializedName("total_num")
    private int total_num;
    @SerializedName("total_money")
    private double total_money;

    public String getOrder_id() {
        return order_id;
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

    public int getQuantity() {
        return quantity;
    }

    public double getMoney() {
        return money;
    }

    public int getTotal_num() {
        return total_num;
    }

    public double getTotal_money() {
        return total_money;
    }
}
