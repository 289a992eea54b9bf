package com.welbetia.dorm.net.okhttp.bean;

import java.util.Map;

/**
 * 一次网络请求的内容：方式（100 GET，101 POST）、地址、参数和请求头
 */
public class RequestBean {
    /**
     * OkHttpManager sends 101, 102 and 103 as POST, PUT and DELETE form bodies. Any other value,
     * including 100 and the unset 0, sends a GET with params in the query.
     */
    private int method;
    private String url;
    /**
     * May be null. Entries with null values are left out of form bodies.
     */
    private Map<String, String> params;
    /**
     * May be null. Entries with null values are not sent as headers.
     */
    private Map<String, String> headers;

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
