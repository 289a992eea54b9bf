/*
 * Splash screen that prepares the session and then routes the user. At start it either requests a
 * token or, when one exists, fetches the receive status. After 3000 ms, a logged-out user goes to
 * phone login. A logged-in user's info is refreshed: success, or a network IOException, leads to
 * HomeActivity, while any other error clears the account and returns to login. The optional
 * "extra_to_activity" class name is passed on to HomeActivity. In debug builds, two quick taps
 * open UrlSelectActivity.
 */
package com.welbetia.dorm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.welbetia.dorm.AppDelegate;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.result.LoginResult;
import com.welbetia.dorm.constant.Const;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.utilty.NotificationCenter;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import rx.Subscriber;

public class LoadingActivity extends BaseActivity implements View.OnClickListener {
    private final int SPLASH_DISPLAY_LENGHT = 3000; // 延迟三秒
    /**
     * Stays null when the intent has no "extra_to_activity" extra; it is handed to HomeActivity
     * and to the 1028 event.
     */
    private String toActivityClassName;
    /**
     * Times of the last two taps on the root view, used to detect a double tap.
     */
    private long mLastTime;
    private long mCurTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        if (getIntent().hasExtra("extra_to_activity")) {
            toActivityClassName = getIntent().getStringExtra("extra_to_activity");
        }
        // 初始化友盟分析
        MobclickAgent.setDebugMode(false);
        AnalyticsConfig.enableEncrypt(true);
        // With no token a token update is requested; otherwise the receive status is fetched now.
        // tokenRefreshed also calls getReceiveStatus.
        if (UserAccount.currentAccount().strToken == null) {
            UserAccount.currentAccount().updateToken();
        } else {
            getReceiveStatus();
        }
        // Routing waits for the delay whatever the outcome of the token or status calls above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pushControllerViewWithIsLogin();
            }
        }, SPLASH_DISPLAY_LENGHT);
        if (Const.DEBUG) {
            fvById(R.id.root).setOnClickListener(this);
        }
    }

    private void pushControllerViewWithIsLogin() {
        if (!UserAccount.currentAccount().isLogin()) {
            LoginPhoneActivity.start(this);
            finish();
        } else {
            UserAccount.currentAccount().refreshUserInfo(new Subscriber<LoginResult>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    if (e instanceof IOException) {
                        // 网络异常时保留登录状态，直接进入首页
                        boolean homeExist = isHomeExist();
                        HomeActivity.starter(LoadingActivity.this, toActivityClassName);
                        if (homeExist) {
                            EventBus.getDefault().post(new MessageEvent<Object>(1028, toActivityClassName));
                        }
                        finish();
                        return;
                    }
                    UserAccount acount = UserAccount.currentAccount();
                    // Clears the user id and user info, then calls clearAccount, so the account
                    // reads as logged out before login opens.
                    acount.intUserID = 0;
                    acount.userInfo = null;
                    acount.clearAccount();
                    LoginPhoneActivity.start(LoadingActivity.this);
                    // Broadcasts "kReLogin" with no payload.
                    NotificationCenter.defaultCenter().postNotification("kReLogin", null);
                    finish();
                }

                @Override
                public void onNext(LoginResult loginResult) {
                    LoginResult.User user = loginResult.getUser();
                    UserAccount.currentAccount().setintUserID(user.getUid());
                    UserAccount.currentAccount().loadUserInfo(user);
                    // The no-argument refreshUserInfo runs after the returned user has been
                    // loaded.
                    UserAccount.currentAccount().refreshUserInfo();

                    AppDelegate.getApp().updateDeviceTokenAfterLogin();

                    boolean homeExist = isHomeExist();

                    HomeActivity.starter(LoadingActivity.this, toActivityClassName);


                    if (homeExist) {
                        EventBus.getDefault().post(new MessageEvent<Object>(1028, toActivityClassName));
                    }
                    finish();
                }
            });
        }

    }

    public void getReceiveStatus() {
        AppDelegate.getApp().getReceiveStatus();
    }

    /**
     * 重新连接取状态
     */
    @Override
    public void tokenRefreshed() {
        getReceiveStatus();
    }

    @Override
    public void accountChanged(Object data) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.root) {
            mLastTime = mCurTime;
            mCurTime = System.currentTimeMillis();
            // Taps at t and t + 600 ms give 600 < 1000 and open the URL screen. The first tap
            // compares against 0, so a single tap never does.
            if (mCurTime - mLastTime < 1000) {
                Intent intent = new Intent(this, UrlSelectActivity.class);
                startActivity(intent);
            }
        }
    }
}
