/*
 * Small working replacement for the maker's jsbridge library (com.welbetia.lib.jsbridge), which no registry
 * serves (see WVJBWebView): the WebViewClient that injects the bridge when a page finishes loading or asks
 * for it (wvjbscheme://__BRIDGE_LOADED__). shouldOverrideUrlLoading answers true only for the bridge's own url.
 */
package com.welbetia.lib.jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WVJBWebViewClient extends WebViewClient {

    protected WVJBWebView mWebView;

    public WVJBWebViewClient(WVJBWebView webView) {
        mWebView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (WVJBWebView.isBridgeLoadedUrl(url)) {
            mWebView.injectBridge();
            return true;
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mWebView.resetBridge();
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        mWebView.injectBridge();
        super.onPageFinished(view, url);
    }
}
