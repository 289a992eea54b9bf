/*
 * Receives a request's outcome as success with an object, an error bean, or onRegain, each tagged
 * by an int type.
 */
package com.welbetia.dorm.net.okhttp.callback;

import com.welbetia.dorm.net.okhttp.bean.ErrorBean;

/**
 * 网络请求后产生的Response回调接口
 */
public interface IResponseCallback {

    void onSuccess(int type, Object obj);

    void onError(int type, ErrorBean errorBean);

    void onRegain();

}
