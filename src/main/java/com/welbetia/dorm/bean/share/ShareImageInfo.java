package com.welbetia.dorm.bean.share;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 网页分享多图: 文字复制到剪贴板, 图片保存后打开 share_index 对应的平台
 */
public class ShareImageInfo {

    @SerializedName("content")
    private String content;
    @SerializedName("images")
    private List<String> images;
    /**
     * Defaults to 0 when absent, which picks the same platform as an explicit 0.
     */
    @SerializedName("share_index")
    private int shareIndex;

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }

    public int getShareIndex() {
        return shareIndex;
    }
}
