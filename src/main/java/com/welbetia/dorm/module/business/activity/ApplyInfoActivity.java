/*
 * Full-screen host for a WebViewFragment that loads the URL and title given to start(), with or
 * without navigation. It listens on EventBus and closes itself when a MessageEvent with tag 2002
 * arrives. ApplyCompleteInfoActivity posts that tag after a successful application. Every call to
 * finish() also posts RefreshStep4, so listeners learn the page closed whatever the reason.
 */
package com.welbetia.dorm.module.business.activity;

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

public class ApplyInfoActivity extends BaseCommonActivity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_NAVIGATION = "navigation";
    /**
     * Defaults to false and keeps that value when the extras carry no navigation flag.
     */
    protected boolean isShowNavigation = false;
    protected String mUrl;
    protected String mTitle;
    public static void start(Context context, String url, String title, boolean isShowNavigation) {
        Intent starter = new Intent(context, ApplyInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        bundle.putString(EXTRA_TITLE, title);
        bundle.putBoolean(EXTRA_NAVIGATION, isShowNavigation);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        mUrl = extras.getString(EXTRA_URL);
        mTitle = extras.getString(EXTRA_TITLE);
        // The containsKey check keeps the default when the flag is absent. A plain getBoolean
        // would also fall back to false.
        if (extras.containsKey(EXTRA_NAVIGATION)) {
            isShowNavigation = extras.getBoolean(EXTRA_NAVIGATION);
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
        // replace() puts a single fragment in the frame_content container, built from the values
        // read in getExtras.
        Fragment fragment = WebViewFragment.newInstance(mUrl, mTitle, isShowNavigation);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_content, fragment)
                .commit();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Registration is needed so that onMessageEvent receives the 2002 close signal.
        return true;
    }

    @Override
    public void finish() {
        // Posted before super.finish(), so the refresh fires on every path that calls finish(),
        // including the 2002 event.
        EventBus.getDefault().post(new RefreshStep4());
        super.finish();
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Only tag 2002 is handled. Other tags pass through to the base class and are otherwise
        // ignored.
        switch (messageEvent.getTag()) {
            case 2002:
                finish();
                break;

        }
    }
}
