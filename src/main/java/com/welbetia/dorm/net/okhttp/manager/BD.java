/*
 * Static facade for sending network calls without callers touching OkHttpManager directly. Each
 * dispatch method wraps its int type in a new TagBean and hands it, together with the request,
 * target class and callback, to the OkHttpManager singleton. cancelRequest passes type values
 * straight through for cancelling.
 */
package com.welbetia.dorm.net.okhttp.manager;

import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.bean.TagBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.progress.ProgressListener;

import java.io.File;
import java.util.Map;

/**
 * 网络请求的分发管理类，负责分发网络请求，从OkHttpManager中隔离出细节
 */
public class BD {
    private static String TAG = BD.class.getSimpleName();

    private static BD instance = null;

    /**
     * Private, so the class is used only through its static methods.
     */
    private BD() {

    }

    public static void dispatchRequest(int type, RequestBean requestBean, Class<?> clazz, IResponseCallback callback) {
        TagBean tagBean = new TagBean(type);
        OkHttpManager.getInstance().request(tagBean, requestBean, clazz, callback);
    }

    public static void dispatchUpload(int type, RequestBean requestBean, Map<String, File> fileMap, Class<?> clazz, IResponseCallback callback) {
        // Uploads without progress reporting by passing a null ProgressListener to the full
        // overload.
        dispatchUpload(type, requestBean, fileMap, clazz, callback, null);
    }

    public static void dispatchUpload(int type, RequestBean requestBean, Map<String, File> fileMap,
                                      Class<?> clazz, IResponseCallback callback, ProgressListener progressListener) {
        TagBean tagBean = new TagBean(type);
        OkHttpManager.getInstance().uploadFile(tagBean, requestBean, fileMap, clazz, callback, progressListener);
    }

    public static void dispatchDownload(int type, String url, IResponseCallback callback, ProgressListener progressListener) {
        TagBean tagBean = new TagBean(type);
        OkHttpManager.getInstance().downloadFile(tagBean, url, callback, progressListener);
    }

    /**
     * Accepts any number of types, including none, and leaves their handling to OkHttpManager.
     */
    public static void cancelRequest(int... types) {
        OkHttpManager.getInstance().cancelRequest(types);
    }

}
