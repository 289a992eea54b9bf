/*
 * Holds request method codes and factory methods that build a ready RequestParam for one server
 * call.
 */
package com.welbetia.dorm.net.okhttp.manager2;

import com.welbetia.dorm.net.okhttp.bean.RequestParam;

/**
 * 给每个需要发送的请求构建指定的请求方式和相关内容
 */
public class ParamManager {
    private static final String TAG = ParamManager.class.getSimpleName();

    private ParamManager() {
    }

    /**
     * 请求方式
     */
    public static final int GET = 100, POST = 101, PUT = 102, DELETE = 103, DOWNLOAD = 104, UPLOAD = 105;
    enum Method {
        GET,
        POST,
        PUT,
        DELETE,
        DOWNLOAD,
        UPLOAD
    }


    /**
     * Builds a POST with tag 1010 for the re-upload path; orderno is joined by string
     * concatenation, so null becomes the text "null".
     */
    public static RequestParam reUpload(String orderno){
        RequestParam requestParam = new RequestParam(POST, 1010, "financialFaceExecution/order/reUploadScreen");
        requestParam.put("orderno", "" + orderno);
        return requestParam;
    }




}
