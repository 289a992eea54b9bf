/*
 * Shows a fixed web page in a WebView under a toolbar; the base class's hooks supply the layout,
 * look up the views and load the URL in initData, with no event-bus registration.
 */
package com.welbetia.dorm.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.ui.widget.DesignToolbar;

/***
 * 人脸记录 介绍页面
 *
 */
public class FaceSignIntroductionActivity extends BaseCommonActivity {

    private DesignToolbar mToolbar;
    private WebView mWebView;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_facesign_introduction;
    }

    @Override
    protected void assignViews() {
        mToolbar = (DesignToolbar) findViewById(R.id.toolbar);
        mWebView = (WebView) findViewById(R.id.webView);
    }

    @Override
    protected void registerListeners() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mWebView.loadUrl("http://www.baidu.com");
    }

    @Override
    protected void onDestroy() {
        // Child views are removed and the WebView destroyed before super.onDestroy, releasing the
        // WebView's resources when the screen closes.
        mWebView.removeAllViews();
        mWebView.destroy();
        super.onDestroy();
    }

}
