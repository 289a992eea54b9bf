/*
 * Static entry point that sends RequestParam-based calls through the NetManager singleton. Every
 * method builds a TagBean from the param's tag and makes the same NetManager.request call. They
 * differ only in whether a ProgressListener is passed, so the upload and download variants without
 * a listener behave exactly like request. Any difference between request, upload and download
 * therefore has to come from the RequestParam contents.
 */
package com.welbetia.dorm.net.okhttp.manager2;

import com.welbetia.dorm.net.okhttp.bean.RequestParam;
import com.welbetia.dorm.net.okhttp.bean.TagBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.progress.ProgressListener;

/**
 * 发送请求的服务Api类，避免和底层影响太多
 */
public class OkClient {
    private static String TAG = OkClient.class.getSimpleName();



    /**
     * Private constructor: the class offers only static methods.
     */
    private OkClient() {
    }

    public static void request(RequestParam requestParam, Class<?> clazz, IResponseCallback callback) {
        TagBean tagBean = new TagBean(requestParam.getTag());
        NetManager.getInstance().request(tagBean, requestParam, clazz, callback, null);
    }

    public static void upload(RequestParam requestParam, Class<?> clazz, IResponseCallback callback) {
        TagBean tagBean = new TagBean(requestParam.getTag());
        NetManager.getInstance().request(tagBean, requestParam, clazz, callback, null);
    }

    public static void upload(RequestParam requestParam, Class<?> clazz, IResponseCallback callback, ProgressListener progressListener) {
        TagBean tagBean = new TagBean(requestParam.getTag());
        // The listener goes to NetManager for progress callbacks; the overloads without it pass
        // null.
        NetManager.getInstance().request(tagBean, requestParam, clazz, callback, progressListener);
    }

    public static void download(RequestParam requestParam, Class<?> clazz, IResponseCallback callback) {
        TagBean tagBean = new TagBean(requestParam.getTag());
        NetManager.getInstance().request(tagBean, requestParam, clazz, callback, null);
    }

    public static void download(RequestParam requestParam, Class<?> clazz, IResponseCallback callback, ProgressListener progressListener) {
        TagBean tagBean = new TagBean(requestParam.getTag());
        NetManager.getInstance().request(tagBean, requestParam, clazz, callback, progressListener);
    }


}
