package com.welbetia.dorm.module.message.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 公告详情 time: 秒
 */
public class NoticeDetail {
    /**
     * Filled by Gson from the detail response. The time is in seconds and is shown at minute
     * precision.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("time")
    private long time;
    @SerializedName("content")
    private String content;

    public String getTitle() {
        return title;
    }

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
