/*
 * Checks a URL sent from the web page and returns true only for a non-null URL with the given
 * scheme prefix; null returns false.
 */
package com.welbetia.dorm.module.web;

import android.util.Log;

/**
 * 检查web端发送的url
 */

public class WebViewPresenter {
    /**
     * 判断url是否为本地协议
     */
    public boolean checkIsNativeUrl(String url) {
        boolean isNative = false;
        if (url != null && url.startsWith("hxstore://")) {
            if (url.equals("hxdorm://copy")) {
                Log.e("HPG","copy");
            }
            isNative = true;
        }
        return isNative;
    }
}
