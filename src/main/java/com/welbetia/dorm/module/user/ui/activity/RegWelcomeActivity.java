/*
 * Welcome screen with login and register buttons, each opening its own activity while this one
 * stays open. The screen closes itself only when an event-bus message with tag 2001 or 2005
 * arrives. The base activity hooks supply the layout and listeners, and isRegisterEventBus
 * returning true opts the screen into bus messages. Activity results are forwarded to the UMeng
 * share SDK.
 */
package com.welbetia.dorm.module.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.ui.activity.LoginActivity;
import com.umeng.socialize.UMShareAPI;

/**
 * 注册欢迎页面
 */
public class RegWelcomeActivity extends BaseCommonActivity {


    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void assignViews() {

    }

    /**
     * 启动注册欢迎页面
     */
    public static void start(Context context) {
        // Callers should pass an Activity context, since no new-task flag is added to the intent.
        Intent starter = new Intent(context, RegWelcomeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void registerListeners() {

        // Neither button finishes this screen; it is closed later through the bus events handled
        // below.
        fvById(R.id.btn_login).setOnClickListener((View view) -> {
            Intent intent = new Intent(RegWelcomeActivity.this, LoginActivity.class);
            startActivity(intent);
        });

        fvById(R.id.btn_register).setOnClickListener((View view) -> {
            Intent intent = new Intent(RegWelcomeActivity.this, RegisterActivity.class);
            startActivity(intent);
        });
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

    /**
     * 处理事件总线消息
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        //收到对应事件时关闭页面
        switch (event.getTag()) {
            // Tags 2001 and 2005 share the same branch, and any other tag leaves the screen open.
            case 2005:
            case 2001:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the UMeng share SDK, and super.onActivityResult is not
        // called here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
