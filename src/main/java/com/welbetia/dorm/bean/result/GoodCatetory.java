/*
 * Gson model of one product category: its name, two image fields, a type code and the list of
 * ShoppingGoodItem entries in it.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 某个分类的商品
 */
public class GoodCatetory {

    @SerializedName("type_name")
    private String cateName;
    /**
     * disable_image maps to cateImg and active_image maps to catrImgParessd, so the Java field
     * names differ from their JSON keys.
     */
    @SerializedName("disable_image")
    private String cateImg;
    @SerializedName("active_image")
    private String catrImgParessd;

    /**
     * type is a plain int code from the reply; no constants for it are defined here.
     */
    @SerializedName("type")
    private int type;


    /**
     * items has no default, so it is null when the reply leaves out the key.
     */
    @SerializedName("items")
    private List<ShoppingGoodItem> items;


    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getCateImg() {
        return cateImg;
    }

    public void setCateImg(String cateImg) {
        this.cateImg = cateImg;
    }

    public List<ShoppingGoodItem> getItems() {
        return items;
    }

    public void setItems(List<ShoppingGoodItem> items) {
        this.items = items;
    }

    public String getCatrImgParessd() {
        return catrImgParessd;
    }

    public void setCatrImgParessd(String catrImgParessd) {
        this.catrImgParessd = catrImgParessd;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
