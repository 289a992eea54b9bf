package com.welbetia.dorm.module.message.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wrapper for one page of notices. A null list is treated as failure, while an empty list counts
 * as success.
 */
public class NoticeResult {
    @SerializedName("list")
    private List<NoticeInfo> list;

    public List<NoticeInfo> getList() {
        return list;
    }
}
