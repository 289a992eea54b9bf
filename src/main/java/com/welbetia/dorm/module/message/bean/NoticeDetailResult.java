/*
 * Gson wrapper whose single field holds the JSON object stored under the key notice_detail as a
 * NoticeDetail.
 */
package com.welbetia.dorm.module.message.bean;

import com.google.gson.annotations.SerializedName;

public class NoticeDetailResult {

    @SerializedName("notice_detail")
    private NoticeDetail detail;

    public NoticeDetail getDetail() {
        return detail;
    }

    public void setDetail(NoticeDetail detail) {
        this.detail = detail;
    }
}
