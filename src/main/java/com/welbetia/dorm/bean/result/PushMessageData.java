package com.welbetia.dorm.bean.result;

/**
 * 推送消息的 data 部分
 */
public class PushMessageData {

    private int code;
    private String link;
    /**
     * orderId has no setter, so only reflective parsing such as Gson can fill it.
     */
    private String orderId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getOrderId() {
        return orderId;
    }
}
