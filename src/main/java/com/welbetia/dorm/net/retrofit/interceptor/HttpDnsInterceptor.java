/*
 * OkHttp interceptor that handles requests to two fixed API hosts by swapping the host name in the
 * URL for an IP address looked up from HttpDnsManager, while the original name goes into the Host
 * header. Requests to other hosts, and requests where no IP is found, continue with their original
 * URL.
 */
package com.welbetia.dorm.net.retrofit.interceptor;

import com.welbetia.dorm.control.HttpDnsManager;
import com.welbetia.dorm.utilty.DLog;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpDnsInterceptor implements Interceptor {

    private static final String TAG = "HttpDnsInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();


        String url = originalRequest.url().toString();

        HttpUrl oldHttpUrl = originalRequest.url();

        String originUrl = oldHttpUrl.toString();

        String originHost = oldHttpUrl.host();

        Request.Builder builder = originalRequest.newBuilder();


        if (url.contains("dormapi.campus-net.example") || url.contains("dormapi.campus-com.example")) {//对URL重新拼接
            String newHostAddress = HttpDnsManager.getInstance().getIpByHost(originHost);

            //如果没有获取到正确的ip 按照原有的处理
            if (newHostAddress != null) {
                // replaceFirst changes only the first match, normally the host part; the Host
                // header keeps the original name so the server still sees the intended domain.
                String newUrl = originUrl.replaceFirst(originHost, newHostAddress);
                builder.url(newUrl).header("host", originHost);
                DLog.e(TAG, newUrl);
            } else {
                builder.url(url).method(originalRequest.method(),originalRequest.body());
            }
        }

        Request request = builder.build();
        return chain.proceed(request);
    }
}
