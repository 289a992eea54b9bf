/*
 * Gson envelope holding status, message and token whose data carries a total count and a list of
 * simple bill items under "repos".
 */
package com.welbetia.dorm.bean.box;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RespUnTakeList implements Serializable{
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

        /**
         * Left at 0 when the key is missing, and not computed from the size of repos.
         */
        @SerializedName("total")
        public int total;

        @SerializedName("repos")
        public List<Box_BillsSimpleItem> repos;

    }
}
