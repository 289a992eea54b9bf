package com.welbetia.dorm;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.PushManager;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.constant.API;
import com.welbetia.dorm.constant.Const;
import com.welbetia.dorm.control.PatchVersionManager;
import com.welbetia.dorm.control.RouterManager;
import com.welbetia.dorm.control.UrlSelectFactor;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.ui.activity.LoginPhoneActivity;
import com.welbetia.dorm.ui.activity.UrlSelectActivity;
import com.welbetia.dorm.utilty.AppConfig;
import com.welbetia.dorm.utilty.ImageUtil;
import com.welbetia.dorm.utilty.NotificationCenter;
import com.welbetia.dorm.utilty.SharedPreferencesUtil;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.List;

/**
 * getApp returns null until onCreate has run, because sApp is only assigned there.
 */
public class AppDelegate extends Application {

    private static final String SP_PUSH_OPEN = "sp_push_open";
    private static final String SP_CLIENT_ID = "sp_client_id";

    private static AppDelegate sApp;

    /** 未读消息数 */
    public static int unReadCount;

    private SharedPreferencesUtil mSpUtil;
    private Activity mCurrentActivity;

    public static AppDelegate getApp() {
        return sApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
        // Must be set before the server URL is read and before any push-flag or client-id access.
        mSpUtil = SharedPreferencesUtil.getInstance(this);
        // 服务器环境：调试包默认测试环境，可在 UrlSelectActivity 切换
        API.SERVER_URL = UrlSelectFactor.getServiceUrl(mSpUtil.getInt(UrlSelectActivity.SP_URL_TYPE, Const.DEBUG ? 1 : 3));
        ImageUtil.init(this);
        RouterManager.init(this);
        PushManager.getInstance().initialize(this);
        new PatchVersionManager(this).checkPatchVersion();
    }

    public SharedPreferencesUtil getSpUtil() {
        return mSpUtil;
    }

    public String getDeviceID() {
        return AppConfig.sharedInstance().getDeviceId();
    }

    /**
     * token 失效、被限制登录等：清除账号，重新取 token，回到登录页
     */
    public void TokenError(final String msg) {
        // Posted to the main looper so callers on any thread can use this; the toast and
        // startActivity then run on the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Captured before clearAccount so the login page opens only when a user was
                // actually signed in.
                boolean wasLogin = UserAccount.currentAccount().isLogin();
                UserAccount.currentAccount().clearAccount();
                UserAccount.currentAccount().updateToken();
                ToastUtil.showMessage(AppDelegate.this, msg);
                if (wasLogin) {
                    Intent intent = new Intent(AppDelegate.this, LoginPhoneActivity.class);
                    // NEW_TASK is needed to start an activity from the application context;
                    // CLEAR_TASK drops the existing back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    NotificationCenter.defaultCenter().postNotification("kReLogin", null);
                }
            }
        });
    }

    /**
     * 登录后把设备（个推 clientid）与推送开关告诉服务器
     */
    public void updateDeviceTokenAfterLogin() {
        // The client id may still be null if none has been saved. The success and error results
        // are both ignored.
        BD.dispatchRequest(2021, OkRequestManager.getRequestBean(OkParamManager.updateDeviceParams(getDeviceID(),
                mSpUtil.getString(SP_CLIENT_ID, null), checkPushIsOpen() ? "1" : "0"), "app/device/update", 101),
                OnlyStatusResult.class, new IResponseCallback() {
                    @Override
                    public void onSuccess(int tag, Object object) {
                    }

                    @Override
                    public void onError(int tag, ErrorBean object) {
                    }

                    @Override
                    public void onRegain() {
                    }
                });
    }

    /**
     * 按保存的推送开关开启或关闭推送服务
     */
    public void getReceiveStatus() {
        pushOFFOrOpen();
    }

    /**
     * Always stores the id; it is sent to the server here only while logged in.
     */
    public void updateDeviceToken(String getuiClientId) {
        mSpUtil.setString(SP_CLIENT_ID, getuiClientId);
        if (UserAccount.currentAccount().isLogin()) {
            updateDeviceTokenAfterLogin();
        }
    }

    public boolean isAppOnForeground() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // Returns false when the system gives no process list.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(getPackageName())
                        && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        mCurrentActivity = activity;
    }

    public boolean checkPushIsOpen() {
        // Push counts as on until the user has saved a choice.
        return mSpUtil.getBoolean(SP_PUSH_OPEN, true);
    }

    public void setPushIsOpen(boolean isOpen) {
        // Only stores the flag; pushOFFOrOpen applies it to the push service.
        mSpUtil.setBoolean(SP_PUSH_OPEN, isOpen);
    }

    public void pushOFFOrOpen() {
        if (checkPushIsOpen()) {
            PushManager.getInstance().turnOnPush(this);
        } else {
            PushManager.getInstance().turnOffPush(this);
        }
    }
}
