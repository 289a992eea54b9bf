/*
 * Gson envelope for the box application list. Status, message and token sit at the top level, and
 * the applicants sit under data.boxs.
 */
package com.welbetia.dorm.bean.box;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 盒子申请列表
 */
public class RespBoxApplicant implements Serializable {


    @SerializedName("status")
    public int status;

    @SerializedName("msg")
    public String msg;

    @SerializedName("token")
    public String token;

    @SerializedName("data")
    public BoxList data;

    public static class BoxList {

        @SerializedName("boxs")
        public List<BoxApplicant> boxs;

        /**
         * getBanks and setBanks read and write the boxs list; it is null if "boxs" was missing
         * from the JSON.
         */
        public List<BoxApplicant> getBanks() {
            return boxs;
        }

        public void setBanks(List<BoxApplicant> boxs) {
            this.boxs = boxs;
        }
    }
}
