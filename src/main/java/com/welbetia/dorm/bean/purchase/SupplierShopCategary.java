package com.welbetia.dorm.bean.purchase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 供应商商品的一个分类
 */
public class SupplierShopCategary implements Serializable {

    @SerializedName("menu_name")
    private String menu_name;

    @SerializedName("repos")
    private List<SupplierShop> repos;

    /**
     * Client-side selection flag with no SerializedName; false after parsing unless the JSON
     * carries a seleted key.
     */
    private boolean seleted;

    public String getMenu_name() {
        return menu_name;
    }

    public List<SupplierShop> getRepos() {
        return repos;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }
}
