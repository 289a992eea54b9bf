package com.welbetia.dorm.bean.share;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 网页分享内容
 */
public class ShareInfo implements Serializable {

    /**
     * Gson fills these from the JSON keys named in the annotations; with no setters, the values
     * stay as parsed.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("link")
    private String link;
    @SerializedName("image")
    private String image;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }
}
