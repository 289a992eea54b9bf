/*
 * Wraps the Alibaba HTTPDNS service for host-to-IP lookups. The private constructor configures the
 * service once, setting a host to pre-resolve and enabling expired IPs. init and getInstance both
 * create the singleton on first use. getIpByHost then delegates to the service, which is held in a
 * static field assigned only by that constructor.
 */
package com.welbetia.dorm.control;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.welbetia.dorm.AppDelegate;

import java.util.ArrayList;
import java.util.Arrays;

public class HttpDnsManager {

    private static HttpDnsManager sInstance;
    private static HttpDnsService httpdns;

    private HttpDnsManager() {
        httpdns = HttpDns.getService(AppDelegate.getApp(), "YOUR_HTTPDNS_ACCOUNT_ID");
        httpdns.setPreResolveHosts(new ArrayList<String>(Arrays.asList("api.example")));
        // 开启Expired IP功能
        httpdns.setExpiredIPEnabled(true);
    }

    public static void init() {
        if (null == sInstance) {
            synchronized (HttpDnsManager.class) {
                sInstance = new HttpDnsManager();
            }
        }
    }

    public static HttpDnsManager getInstance() {
        if (sInstance == null) {
            synchronized (HttpDnsManager.class) {
                sInstance = new HttpDnsManager();
            }
        }
        return sInstance;
    }

    //获取IP的方法
    public String getIpByHost(String hostName) {
        //需要使用的时候通过接口拿到IP地址
        return httpdns.getIpByHost(hostName);
    }
}
