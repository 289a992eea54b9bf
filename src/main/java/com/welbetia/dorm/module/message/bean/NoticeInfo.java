package com.welbetia.dorm.module.message.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 公告 open_type 0: 打开公告详情, 其他: 打开 url; time: 秒
 */
public class NoticeInfo {
    /**
     * The id sent as notice_id when requesting the detail screen.
     */
    @SerializedName("notice_id")
    private int notice_id;
    @SerializedName("title")
    private String title;
    @SerializedName("time")
    private long time;
    /**
     * 1 means read; any other value, including a missing field that reads as 0, shows the unread
     * marker.
     */
    @SerializedName("has_read")
    private int has_read;
    @SerializedName("open_type")
    private int open_type;
    @SerializedName("url")
    private String url;

    public int getNotice_id() {
        return notice_id;
    }

    public String getTitle() {
        return title;
    }

    public long getTime() {
        return time;
    }

    public int getHas_read() {
        return has_read;
    }

    /**
     * Lets the UI mark a notice read locally without reloading the list.
     */
    public void setHas_read(int has_read) {
        this.has_read = has_read;
    }

    public int getOpen_type() {
        return open_type;
    }

    public String getUrl() {
        return url;
    }
}
