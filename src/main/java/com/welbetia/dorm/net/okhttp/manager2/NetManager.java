package com.welbetia.dorm.net.okhttp.manager2;

import com.welbetia.dorm.constant.API;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.bean.RequestParam;
import com.welbetia.dorm.net.okhttp.bean.TagBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.OkHttpManager;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.net.okhttp.progress.ProgressListener;

import java.io.File;
import java.util.HashMap;

/**
 * 把 RequestParam 转成请求（地址 API.SERVER_URL + path，补上 token 和默认请求头），交给 OkHttpManager 执行
 */
public class NetManager {
    private static String TAG = NetManager.class.getSimpleName();

    private static NetManager instance = null;

    private NetManager() {
    }

    public static synchronized NetManager getInstance() {
        if (instance == null) {
            instance = new NetManager();
        }
        return instance;
    }

    /**
     * Builds the request from the parameters and routes it by method. Download passes only the URL
     * on, so the filled params and default headers reach only upload and ordinary requests.
     */
    public void request(TagBean tagBean, RequestParam requestParam, Class<?> clazz, IResponseCallback callback,
                        ProgressListener progressListener) {
        RequestBean requestBean = new RequestBean();
        requestBean.setMethod(requestParam.getMethod());
        // No separator is added between the two parts, so the path must join SERVER_URL exactly as
        // written. SERVER_URL is read on every call, so an environment switch applies to the next
        // request.
        requestBean.setUrl(API.SERVER_URL + requestParam.getPath());
        requestBean.setParams(OkParamManager.fillParams(requestParam.getParams()));
        requestBean.setHeaders(OkRequestManager.getDefaultRequestHeader());
        switch (requestParam.getMethod()) {
            case ParamManager.DOWNLOAD:
                OkHttpManager.getInstance().downloadFile(tagBean, requestBean.getUrl(), callback, progressListener);
                break;
            case ParamManager.UPLOAD:
                OkHttpManager.getInstance().uploadFile(tagBean, requestBean, new HashMap<String, File>(), clazz,
                        callback, progressListener);
                break;
            default:
                OkHttpManager.getInstance().request(tagBean, requestBean, clazz, callback);
                break;
        }
    }
}
