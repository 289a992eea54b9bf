/*
 * Builds RequestBean objects for network calls. It picks GET or POST from an int code, optionally
 * prefixes the server base URL, and attaches the given parameters plus a default header map. That
 * map carries a device id and a URL-encoded User-Agent assembled from device, app and screen
 * details.
 */
package com.welbetia.dorm.net.okhttp.manager;

import com.welbetia.dorm.AppDelegate;
import com.welbetia.dorm.R;
import com.welbetia.dorm.constant.API;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.utilty.AppConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 为网络请求添加拼装参数请求对象RequestBean，事先设置好UserAgent、DeviceID和BaseUrl[]
 */
public class OkRequestManager {
    private static final String TAG = OkRequestManager.class.getSimpleName();

    public static RequestBean getRequestBean(Map<String, String> params, String url) {
        // Defaults to code 100, a GET with the base URL prepended.
        return getRequestBean(params, url, 100);
    }

    /**
     * Code 100 selects GET and 101 POST; any other value returns null, so callers must check the
     * result before dispatching.
     */
    public static RequestBean getRequestBean(Map<String, String> params, String url, int method) {
        return method == 100 ? getGetRequestBean(params, url, true) :
                method == 101 ? getPostRequestBean(params, url, true) : null;
    }

    /**
     * 得到请求对象，不拼接BaseUrl
     */
    public static RequestBean getRequestBeanWithoutBaseURL(Map<String, String> params, String url, int method) {
        return method == 100 ? getGetRequestBean(params, url, false) :
                method == 101 ? getPostRequestBean(params, url, false) : null;
    }

    private static RequestBean getGetRequestBean(Map<String, String> params, String url, boolean isNeedBaseUrl) {
        RequestBean requestBean = new RequestBean();
        requestBean.setMethod(100);
        if (isNeedBaseUrl) {
            // Plain concatenation: url is appended to API.SERVER_URL as is, with no slash added or
            // removed.
            requestBean.setUrl(API.SERVER_URL + url);
        } else {
            requestBean.setUrl(url);
        }
        requestBean.setParams(params);
        // Each bean gets a freshly built header map, so changing one request's headers does not
        // affect another.
        requestBean.setHeaders(getDefaultRequestHeader());
        return requestBean;
    }

    private static RequestBean getPostRequestBean(Map<String, String> params, String url, boolean isNeedBaseUrl) {
        RequestBean requestBean = new RequestBean();
        requestBean.setMethod(101);
        if (isNeedBaseUrl) {
            requestBean.setUrl(API.SERVER_URL + url);
        } else {
            requestBean.setUrl(url);
        }
        requestBean.setParams(params);
        requestBean.setHeaders(getDefaultRequestHeader());
        return requestBean;
    }

    public static Map<String, String> getDefaultRequestHeader() {
        Map<String, String> requestHeader = new HashMap<>();
        requestHeader.put("device_id", AppDelegate.getApp().getDeviceID());
        // Builds "model/manufacturer; appName/versionName; platform androidVersion;
        // widthXheight/density"; a 1080 by 1920 screen contributes "1080X1920".
        StringBuffer userAgent = new StringBuffer();
        userAgent.append(AppConfig.getPhoneModel()).append("/").append(AppConfig.getManufacturer()).append("; ");
        userAgent.append(AppDelegate.getApp().getResources().getString(R.string.app_name)).append("/")
                .append(AppConfig.sharedInstance().versionName).append("; ");
        userAgent.append(AppConfig.getPlatform()).append(" ").append(AppConfig.getAndroidVersion())
                .append("; ").append(AppConfig.getScreenWidth() + "X" + AppConfig.getScreenHeight())
                .append("/").append(AppConfig.getScreenDensity());

        try {
            // Encoded as UTF-8 form text, so spaces become '+' and '/' and ';' become percent
            // escapes; if encoding fails the header is left out and only device_id is sent.
            requestHeader.put("User-Agent", URLEncoder.encode(userAgent.toString(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return requestHeader;
    }

}
