/*
 * Abstract activity base that fixes one setup order for subclasses: onCreate stores the context
 * and application, builds a single progress dialog, then calls the view, listener, presenter and
 * data hooks in that order, and registers with the default EventBus when the subclass asks for it.
 * showLoading and hideLoading drive that shared dialog, so they rely on onCreate having run.
 * onDestroy unregisters from EventBus before the platform teardown.
 */
package com.welbetia.dorm.base;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.welbetia.dorm.R;
import com.welbetia.dorm.ui.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 基于绑定的界面基类
 */
public abstract class BaseBindingActivity extends BaseActivity {

    protected Context mContext;
    protected Application mApplication;

    private ProgressDialog mProgressDialog;


    @Override
    protected abstract boolean isRegisterEventBus();

    /**
     * 各种控件，自定义view初始化
     */
    protected abstract void assignViews();

    /**
     * 视图监听
     */
    protected abstract void registerListeners();

    /**
     * 初始化manager或者presenter
     */
    protected abstract void initPresenter();

    /**
     * 进入界面，从服务器获取或其他接口获取数据
     */
    protected abstract void initData(Bundle savedInstanceState);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mApplication = getApplication();
        // Built once and reused by every showLoading call, so repeated calls change the message of
        // one dialog instead of stacking new ones.
        mProgressDialog = new ProgressDialog(this);
        assignViews();
        registerListeners();

        initPresenter();
        initData(savedInstanceState);

        // The isRegistered check keeps this instance from being registered a second time, which
        // the default EventBus rejects.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void showLoading(String msg) {
        // A null or empty message falls back to the loading_message string resource.
        if (TextUtils.isEmpty(msg)) {
            mProgressDialog.setMessage(getString(R.string.loading_message));
        } else {
            mProgressDialog.setMessage(msg);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void showLoading(int resId) {
        showLoading(getString(resId));
    }



    public void hideLoading() {
        mProgressDialog.dismiss();
    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object object) {

    }

    @Override
    protected void onDestroy() {
        // The hook is asked again rather than remembered, so it must give the same answer here as
        // in onCreate.
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
