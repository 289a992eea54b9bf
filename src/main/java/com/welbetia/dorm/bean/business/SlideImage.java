package com.welbetia.dorm.bean.business;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 轮播图: image 图片地址, url 点击打开的链接
 */
public class SlideImage implements Serializable {

    @SerializedName("image")
    private String image;
    /**
     * Either field is null when its key is missing, so check url before opening it.
     */
    @SerializedName("url")
    private String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
