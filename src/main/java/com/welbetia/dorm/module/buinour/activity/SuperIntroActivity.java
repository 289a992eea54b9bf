/*
 * Shows a WebViewFragment built from API.APPLY_SUPER_DORM inside frame_content, and finishes when
 * an event-bus message tagged 2006 arrives, which the true returned by isRegisterEventBus opts
 * into.
 */
package com.welbetia.dorm.module.buinour.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.constant.API;
import com.welbetia.dorm.module.waster.WebViewFragment;

public class SuperIntroActivity extends BaseCommonActivity {
    /**
     * 跳转
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SuperIntroActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_super_intro;
    }

    @Override
    protected void assignViews() {
        WebViewFragment fragment = WebViewFragment.newInstance(API.APPLY_SUPER_DORM, "申请超级店长", true);
        // replace leaves only this fragment in frame_content; the title string and the true flag
        // go straight to newInstance.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, fragment).commit();
    }

    @Override
    protected void registerListeners() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // The base handling above runs for every event; only tag 2006 also closes the screen.
        if (event.getTag() == 2006) {
            finish();
        }
    }
}
