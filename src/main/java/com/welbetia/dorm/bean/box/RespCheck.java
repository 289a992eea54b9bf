/*
 * Gson envelope holding status, message and token, whose data object carries a list of CheckGood
 * items under "repos".
 */
package com.welbetia.dorm.bean.box;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RespCheck implements Serializable {

    @SerializedName("status")
    public int status;

    @SerializedName("msg")
    public String msg;

    @SerializedName("token")
    public String token;

    @SerializedName("data")
    public CheckList data;


    /**
     * Gson leaves data and repos null when their keys are absent, so check both before iterating.
     */
    public static class CheckList {

        @SerializedName("repos")
        public List<CheckGood> repos;

        public List<CheckGood> getRepos() {
            return repos;
        }

        public void setRepos(List<CheckGood> repos) {
            this.repos = repos;
        }
    }
}
