/*
 * Decodes a response whose data object carries a single portrait_url string into the nested
 * Portrait class. Unlike the order results, data gets no default instance and stays null until
 * decoded or set.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PortraitResponseResult extends ResponseResult {

    @SerializedName("data")
    private Portrait data;

    public Portrait getData() {
        return data;
    }

    public void setData(Portrait data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an enclosing instance.
     */
    public static class Portrait implements Serializable {

        @SerializedName("portrait_url")
        private String portrait_url;

        public String getPortrait_url() {
            return portrait_url;
        }

        public void setPortrait_url(String portrait_url) {
            this.portrait_url = portrait_url;
        }
    }
}
