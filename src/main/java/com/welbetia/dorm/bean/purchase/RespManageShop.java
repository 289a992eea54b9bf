/*
 * Reply that lists supplier order-minimum types. It has the usual status, msg and token fields,
 * and a data object whose repo_list holds ManageShopCategary entries.
 */
package com.welbetia.dorm.bean.purchase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**供应商起订类型列表
 *
 *
 */
public class RespManageShop implements Serializable {
    @SerializedName("status")
    public int status;

    @SerializedName("msg")
    public String msg;

    @SerializedName("token")
    public String token;

    @SerializedName("data")
    public ManageShopList data;


    /**
     * Static nested wrapper; repo_list has no initializer, so it is null rather than empty when
     * the reply omits it.
     */
    public static class ManageShopList {
        @SerializedName("repo_list")
        public List<ManageShopCategary> repo_list;

        public List<ManageShopCategary> getRepo_list() {
            return repo_list;
        }

        public void setRepo_list(List<ManageShopCategary> repo_list) {
            this.repo_list = repo_list;
        }
    }
}
