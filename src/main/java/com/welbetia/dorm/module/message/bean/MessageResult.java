package com.welbetia.dorm.module.message.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wrapper for one page of messages. The presenter treats a null list as a failed request, while an
 * empty list counts as success.
 */
public class MessageResult {
    @SerializedName("list")
    private List<MessageInfo> list;

    public List<MessageInfo> getList() {
        return list;
    }
}
