package com.welbetia.dorm.bean.result;

/**
 * 推送消息
 */
public class PushMessage {

    /**
     * Fields have no SerializedName and are filled through the setters; pushMessageData stays null
     * until it is set.
     */
    private String title;
    private int code;
    private String msg;
    private PushMessageData pushMessageData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PushMessageData getPushMessageData() {
        return pushMessageData;
    }

    public void setPushMessageData(PushMessageData pushMessageData) {
        this.pushMessageData = pushMessageData;
    }
}
