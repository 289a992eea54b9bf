package com.welbetia.dorm.bean.purchase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 供应商列表 phone_59: 客服电话
 */
public class RespSupplier implements Serializable {
    @SerializedName("status")
    public int status;

    @SerializedName("msg")
    public String msg;

    @SerializedName("token")
    public String token;

    @SerializedName("data")
    public SupplierList data;

    /**
     * Serializable, so it can go into a Bundle as long as the Supplier elements are Serializable
     * too.
     */
    public static class SupplierList implements Serializable {
        @SerializedName("phone_59")
        public String phone_59;

        @SerializedName("suppliers")
        public List<Supplier> suppliers;

        public String getPhone_59() {
            return phone_59;
        }
    }
}
