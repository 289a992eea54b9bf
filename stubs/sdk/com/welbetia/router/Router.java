/*
 * Small working replacement for the maker's router library (com.welbetia.router), which no registry serves,
 * written from its callers (control/RouterManager, WebViewFragment, BaseBizManagerFragment).
 * initActivityRouter builds the table of app links (e.g. hxdorm://account/mk) -> activity class names;
 * initBrowserRouter remembers the browser activity. open(url) starts the activity whose link matches (same
 * scheme, host and path, and every query parameter of the table's link present with the same value), with
 * the url's query parameters as String extras (and the link itself as "url"); any other url goes to the browser activity, with the extras
 * that WebViewActivity reads ("url", "title").
 */
package com.welbetia.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.welbetia.router.router.IActivityRouteTableInitializer;

import java.util.HashMap;
import java.util.Map;

public class Router {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    private static Context sContext;
    private static String sScheme;
    private static final Map<String, String> sActivityTable = new HashMap<>();
    private static Class<?> sBrowserClass;

    public static void initActivityRouter(Context context, String scheme, IActivityRouteTableInitializer initializer) {
        sContext = context.getApplicationContext();
        sScheme = scheme;
        sActivityTable.clear();
        initializer.initRouterTable(sActivityTable);
    }

    public static void initBrowserRouter(Context context, Class<?> browserClass) {
        sContext = context.getApplicationContext();
        sBrowserClass = browserClass;
    }

    /**
     * @return whether an activity was started for the url
     */
    public static boolean open(String url) {
        if (sContext == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String className = findActivity(uri);
        Intent intent;
        if (className != null) {
            intent = new Intent();
            intent.setClassName(sContext, className);
            intent.putExtra(EXTRA_URL, url);
            for (String name : uri.getQueryParameterNames()) {
                intent.putExtra(name, uri.getQueryParameter(name));
            }
        } else if (sBrowserClass != null) {
            intent = new Intent(sContext, sBrowserClass);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_TITLE, "");
        } else {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sContext.startActivity(intent);
        return true;
    }

    private static String findActivity(Uri uri) {
        if (sScheme == null || !sScheme.equals(uri.getScheme()) || !uri.isHierarchical()) {
            return null;
        }
        for (Map.Entry<String, String> route : sActivityTable.entrySet()) {
            Uri routeUri = Uri.parse(route.getKey());
            if (!TextUtils.equals(routeUri.getHost(), uri.getHost())
                    || !TextUtils.equals(normalizePath(routeUri.getPath()), normalizePath(uri.getPath()))) {
                continue;
            }
            boolean match = true;
            for (String name : routeUri.getQueryParameterNames()) {
                if (!TextUtils.equals(routeUri.getQueryParameter(name), uri.getQueryParameter(name))) {
                    match = false;
                    break;
                }
            }
            if (match) {
                return route.getValue();
            }
        }
        return null;
    }

    private static String normalizePath(String path) {
        if (path == null) {
            return "";
        }
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }
}
