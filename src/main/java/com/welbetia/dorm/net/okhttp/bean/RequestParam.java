package com.welbetia.dorm.net.okhttp.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * manager2 的请求参数：方式（ParamManager.GET...）、标识、接口路径和参数
 */
public class RequestParam {
    /**
     * The tag is fixed at construction, and only the params can change afterwards.
     */
    private int method;
    private int tag;
    private String path;
    /**
     * Starts empty and getParams returns this same map, so callers can change it. put replaces any
     * earlier value under the same key.
     */
    private Map<String, String> params = new HashMap<>();

    public RequestParam(int method, int tag, String path) {
        this.method = method;
        this.tag = tag;
        this.path = path;
    }

    public void put(String key, String value) {
        params.put(key, value);
    }

    public int getMethod() {
        return method;
    }

    public int getTag() {
        return tag;
    }

    public String getPath() {
        return path;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
