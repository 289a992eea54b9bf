package com.welbetia.dorm.net.okhttp.bean;

/**
 * 请求的标识，回调时带回，取消请求时按它查找
 */
public class TagBean {
    /**
     * OkHttpManager stores this as the request tag and hands it back in callbacks. cancelRequest
     * matches on it, so requests that share a type are cancelled together.
     */
    private int type;

    public TagBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
