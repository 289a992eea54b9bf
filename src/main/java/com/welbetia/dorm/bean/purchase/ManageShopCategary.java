package com.welbetia.dorm.bean.purchase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺商品的一个分类
 */
public class ManageShopCategary implements Serializable {

    @SerializedName("menu_name")
    private String menu_name;

    @SerializedName("repos")
    private List<ManageShopItem> repos;

    /**
     * Client-side selection flag with no SerializedName; false after parsing unless the JSON
     * carries a seleted key.
     */
    private boolean seleted;

    public String getMenu_name() {
        return menu_name;
    }

    public List<ManageShopItem> getRepos() {
        return repos;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }
}
