/*
 * Gson envelope holding status, message and token whose data carries BoxGood items under "repos".
 * It has the same shape as RespCheck but a different item type.
 */
package com.welbetia.dorm.bean.box;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RespPeihuo implements Serializable {


    @SerializedName("status")
    public int status;

    @SerializedName("msg")
    public String msg;

    @SerializedName("token")
    public String token;

    @SerializedName("data")
    public PeihuoList data;

    /**
     * Both data and its repos list are null when missing from the JSON.
     */
    public static class PeihuoList {

        @SerializedName("repos")
        public List<BoxGood> repos;

        public List<BoxGood> getRepos() {
            return repos;
        }

        public void setRepos(List<BoxGood> repos) {
            this.repos = repos;
        }
    }
}
