package com.welbetia.dorm.bean;

/**
 * EventBus 消息, tag 区分消息类型
 */
public class MessageEvent<T> {

    private int tag;
    private T data;

    /**
     * Without arguments, tag is 0 and data is null; the tag-only constructor also leaves data
     * null.
     */
    public MessageEvent() {
    }

    public MessageEvent(int tag) {
        this.tag = tag;
    }

    public MessageEvent(int tag, T data) {
        this.tag = tag;
        this.data = data;
    }

    public int getTag() {
        return tag;
    }

    public T getData() {
        return data;
    }
}
