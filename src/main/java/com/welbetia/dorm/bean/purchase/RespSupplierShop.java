/*
 * Reply for one supplier's product listing. The standard status, msg and token fields wrap a data
 * object that holds a product count and a list of SupplierShopCategary menus.
 */
package com.welbetia.dorm.bean.purchase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 获取某一个供应商商品列表
 *
 *
 */
public class RespSupplierShop implements Serializable {
    @SerializedName("status")
    public int status;

    @SerializedName("msg")
    public String msg;

    @SerializedName("token")
    public String token;

    @SerializedName("data")
    public SupplierShopList data;

    //返回的分类列表data
    public static class SupplierShopList {
        /**
         * repos_num is read from its own key and is not worked out from repo_menus, so the two can
         * disagree if the reply does.
         */
        @SerializedName("repos_num")
        public int repos_num;
        /**
         * repo_menus has no default, so it is null when the key is absent.
         */
        @SerializedName("repo_menus")
        public List<SupplierShopCategary> repo_menus;

        public int getRepos_num() {
            return repos_num;
        }

        public void setRepos_num(int repos_num) {
            this.repos_num = repos_num;
        }

        public List<SupplierShopCategary> getRepo_menus() {
            return repo_menus;
        }

        public void setRepo_menus(List<SupplierShopCategary> repo_menus) {
            this.repo_menus = repo_menus;
        }
    }
}
