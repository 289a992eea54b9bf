package com.welbetia.dorm.module.business_loans.net.result.sub;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 上传图片后的地址
 */
public class PictureUrl implements Serializable {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
