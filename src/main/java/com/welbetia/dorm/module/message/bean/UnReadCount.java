/*
 * Gson bean carrying two unread counts, one for notices and one for messages, read from JSON keys
 * of the same names.
 */
package com.welbetia.dorm.module.message.bean;

import com.google.gson.annotations.SerializedName;

public class UnReadCount {
    /**
     * If a key is missing from the response, its count stays at the int default of 0.
     */
    @SerializedName("notice_unread_count")
    private int notice_unread_count;
    @SerializedName("message_unread_count")
    private int message_unread_count;

    public int getNotice_unread_count() {
        return notice_unread_count;
    }

    public void setNotice_unread_count(int notice_unread_count) {
        this.notice_unread_count = notice_unread_count;
    }

    public int getMessage_unread_count() {
        return message_unread_count;
    }

    public void setMessage_unread_count(int message_unread_count) {
        this.message_unread_count = message_unread_count;
    }
}
