package com.welbetia.dorm.module.message.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 消息 time: 秒
 */
public class MessageInfo {
    /**
     * Gson fills these fields by name. A field missing from the response stays null, or 0 for
     * time.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    /**
     * The value is in seconds, as the adapter formats it with the seconds-based date helper.
     */
    @SerializedName("time")
    private long time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
