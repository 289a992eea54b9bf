/*
 * Reply for the purchase entry point. It has top-level status, msg and token fields, and a data
 * wrapper whose repos list holds SupplierShop items.
 */
package com.welbetia.dorm.bean.purchase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 点击采购宝返回结果
 *
 *
 */
public class RespCaigoubao implements Serializable {
    @SerializedName("status")
    public int status;

    @SerializedName("msg")
    public String msg;

    @SerializedName("token")
    public String token;

    @SerializedName("data")
    public SupplierShopList data;

    /**
     * Static nested class, so Gson can build it without an outer instance; repos stays null when
     * the key is missing.
     */
    public static class SupplierShopList
    {
        @SerializedName("repos")
        public List<SupplierShop> repos;

        public List<SupplierShop> getRepos() {
            return repos;
        }

        public void setRepos(List<SupplierShop> repos) {
            this.repos = repos;
        }
    }
}
