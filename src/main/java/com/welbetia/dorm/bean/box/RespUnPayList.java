/*
 * Gson envelope holding status, message and token whose data is a single bill: its id, batch
 * number, untoken quantity, a list of simple items under "repos" and a total amount.
 */
package com.welbetia.dorm.bean.box;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RespUnPayList implements Serializable {

    @SerializedName("status")
    public int status;

    @SerializedName("msg")
    public String msg;

    @SerializedName("token")
    public String token;

    @SerializedName("data")
    public BillDetail data;

    //bill详情
    public static class BillDetail{

        @SerializedName("bill_id")
        public int bill_id;


        @SerializedName("batch_no")
        public int batch_no;


        @SerializedName("untoken_quantity")
        public int untoken_quantity;

        @SerializedName("repos")
        public List<Box_BillsSimpleItem> repos;


        /**
         * Parsed as a float, a binary type, so decimal amounts such as 0.1 are not held exactly;
         * round before display or comparison.
         */
        @SerializedName("money")
        public float money;

    }
}
