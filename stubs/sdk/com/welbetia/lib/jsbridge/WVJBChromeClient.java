/*
 * Small working replacement for the maker's jsbridge library (com.welbetia.lib.jsbridge), which no registry
 * serves (see WVJBWebView): the WebChromeClient for a WVJBWebView; the app's subclass handles alerts, titles
 * and file choosing.
 */
package com.welbetia.lib.jsbridge;

import android.webkit.WebChromeClient;

public class WVJBChromeClient extends WebChromeClient {

    protected WVJBWebView mWebView;

    public WVJBChromeClient(WVJBWebView webView) {
        mWebView = webView;
    }
}
