/*
 * Hosts a web page screen. The static start helpers pack a URL, a title, an optional entrance code
 * and an optional navigation flag into the launching Intent. getExtras reads them back into
 * fields, and initData passes them to a WebViewFragment placed in the content frame. A bus message
 * tagged 2002 closes the screen, and each call to finish first posts a RefreshStep4 event.
 */
package com.welbetia.dorm.module.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.module.business_loans.event.RefreshStep4;
import com.welbetia.dorm.module.waster.WebViewFragment;

import org.greenrobot.eventbus.EventBus;

public class WebViewActivity extends BaseCommonActivity {
    public static final String ENTRANCE_TAG = "entrance";
    private static final String EXTRA_NAVIGATION = "navigation";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";
    /**
     * Launches with only a URL and title; when read back, the entrance falls back to 0 and the
     * navigation flag stays false.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        bundle.putString(EXTRA_TITLE, title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Adds an entrance code under the public ENTRANCE_TAG key, and leaves navigation off.
     */
    public static void start(Context context, String url, String title, int entrance) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        bundle.putString(EXTRA_TITLE, title);
        bundle.putInt(ENTRANCE_TAG, entrance);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Carries all four values, so the fragment gets both the entrance code and the navigation
     * flag.
     */
    public static void start(Context context, String url, String title, int entrance, boolean isShowNavigation) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        bundle.putString(EXTRA_TITLE, title);
        bundle.putInt(ENTRANCE_TAG, entrance);
        bundle.putBoolean(EXTRA_NAVIGATION, isShowNavigation);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Sets the navigation flag with no entrance code, which then reads back as 0.
     */
    public static void start(Context context, String url, String title, boolean isShowNavigation) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        bundle.putString(EXTRA_TITLE, title);
        bundle.putBoolean(EXTRA_NAVIGATION, isShowNavigation);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 默认是不显示 navigation 选项，
     */
    public static void start(Context context, String url, String title, boolean isShowNavigation, int entrance) {
        // Puts the same extras as the int-then-boolean overload; only the parameter order differs.
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        bundle.putString(EXTRA_TITLE, title);
        bundle.putBoolean(EXTRA_NAVIGATION, isShowNavigation);
        bundle.putInt(ENTRANCE_TAG, entrance);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    protected String mUrl;
    protected String mTitle;
    /**
     * Stays 0 unless the launching bundle carried an entrance value.
     */
    protected int mcurrentEntrance = 0; //入口标识
    /**
     * Only overwritten when the bundle holds the navigation key, so launches without it keep
     * false.
     */
    protected boolean isShowNavigation = false;

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        mUrl = bundle.getString(EXTRA_URL);
        mTitle = bundle.getString(EXTRA_TITLE);
        mcurrentEntrance = bundle.getInt(ENTRANCE_TAG, 0);
        if (bundle.containsKey(EXTRA_NAVIGATION)) {
            isShowNavigation = bundle.getBoolean(EXTRA_NAVIGATION);
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void registerListeners() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Uses the fields set in getExtras, so the fragment gets exactly the launch values.
        Fragment fragment = WebViewFragment.newInstance(mUrl, mTitle,isShowNavigation,mcurrentEntrance);
        // replace swaps out any fragment already in frame_content, so only one web fragment is
        // shown there.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, fragment).commit();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void finish() {
        // Posted before super.finish, so subscribers hear of the close on every call, including
        // the one from tag 2002.
        EventBus.getDefault().post(new RefreshStep4());
        super.finish();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // The superclass handler runs first; here only tag 2002 acts, closing the screen, and
        // other tags are ignored.
        super.onMessageEvent(event);
        switch (event.getTag()) {
            case 2002: {
                finish();
                break;
            }
            default:
                break;
        }
    }
}
