package com.welbetia.dorm.bean.box;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 盒子已付款订单详情
 */
public class OrderHasPayDetail implements Serializable {

    /**
     * The whole response envelope (status, msg, token, data) is parsed into this one object; its
     * fields are public and have no getters.
     */
    @SerializedName("status")
    public int status;

    @SerializedName("msg")
    public String msg;

    @SerializedName("token")
    public String token;

    @SerializedName("data")
    public OrderDetail data;

    public static class OrderDetail implements Serializable {
        @SerializedName("order_id")
        private String order_id;
        @SerializedName("total_num")
        private int total_num;
        @SerializedName("total_money")
        private double total_money;
        /**
         * Times and pay_type are kept as the server's strings and are not parsed.
         */
        @SerializedName("pay_time")
        private String pay_time;
        @SerializedName("create_time")
        private String create_time;
        @SerializedName("pay_type")
        private String pay_type;
        /**
         * Each repo carries exactly the fields of Box_BillsSimpleItem: name, price, quantity and
         * the money subtotal.
         */
        @SerializedName("repos")
        private List<repo> repos;

        public String getOrder_id() {
            return order_id;
        }

        public int getTotal_num() {
            return total_num;
        }

        public double getTotal_money() {
            return total_money;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPay_type() {
            return pay_type;
        }

        public List<repo> getRepos() {
            return repos;
        }
    }

    /**
     * 订单中的商品
     */
    public static class repo extends Box_BillsSimpleItem {
    }

    public static class coupon {
        @SerializedName("name")
        private String name;
        @SerializedName("amount")
        private double amount;

        public String getName() {
            return name;
        }

        public double getAmount() {
            return amount;
        }
    }
}
