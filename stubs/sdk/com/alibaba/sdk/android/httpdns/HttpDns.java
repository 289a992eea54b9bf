/*
 * Stand-in for the Alibaba Cloud HttpDNS SDK (com.alibaba.sdk.android.httpdns), which can't be had here.
 * There is no HttpDNS server to ask, so it resolves nothing (getIpByHost answers null) and the app falls
 * back to the host name (HttpDnsInterceptor keeps the original URL).
 */
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

import java.util.ArrayList;

public class HttpDns {

    private static HttpDnsService sService;

    public static synchronized HttpDnsService getService(Context context, String accountId) {
        if (sService == null) {
            // Ignores accountId and every setter argument, which the real SDK uses to configure
            // resolving.
            sService = new HttpDnsService() {
                @Override
                public void setPreResolveHosts(ArrayList<String> hosts) {
                }

                @Override
                public void setExpiredIPEnabled(boolean enabled) {
                }

                @Override
                public String getIpByHost(String host) {
                    return null;
                }
            };
        }
        return sService;
    }
}
