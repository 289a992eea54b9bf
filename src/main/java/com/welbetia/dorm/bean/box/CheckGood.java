package com.welbetia.dorm.bean.box;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 盒子盘点商品 left_number: 盘点剩余数量
 */
public class CheckGood implements Serializable {

    @SerializedName("rid")
    private int rid;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("stock")
    private int stock;
    /**
     * The Java name differs from the JSON key left_number. This is the only field that can be
     * changed after parsing.
     */
    @SerializedName("left_number")
    private int leftNumber;

    public int getRid() {
        return rid;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getStock() {
        return stock;
    }

    public int getLeftNumber() {
        return leftNumber;
    }

    public void setLeftNumber(int leftNumber) {
        this.leftNumber = leftNumber;
    }
}
