package com.welbetia.dorm.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.ui.activity.BaseActivity;

/**
 * 界面基类：布局（或数据绑定）→ 控件 → 监听 → presenter → 数据。
 * EventBus 已由 BaseActivity 按 isRegisterEventBus() 注册，这里不再注册。
 */
public abstract class BaseCommonActivity extends BaseActivity {

    protected Context mContext;

    private ProgressDialog mProgressDialog;

    protected abstract int getContentViewLayout();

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

    /**
     * 设置布局；使用数据绑定的界面覆写并调用 DataBindingUtil.setContentView
     */
    protected void initDataBinding() {
    }

    /**
     * Order matters: initPresenter runs before any layout exists, so presenters must not touch
     * views there. initDataBinding may set the content first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mProgressDialog = new ProgressDialog(this);
        initPresenter();
        initDataBinding();
        ViewGroup content = findViewById(android.R.id.content);
        // Falls back to the plain layout only when data binding set nothing; a layout id of 0
        // leaves the screen empty.
        if (content.getChildCount() == 0 && getContentViewLayout() != 0) {
            setContentView(getContentViewLayout());
        }
        assignViews();
        registerListeners();
        initData(savedInstanceState);
    }

    public void showLoading(String msg) {
        if (TextUtils.isEmpty(msg)) {
            mProgressDialog.setMessage(getString(R.string.loading_message));
        } else {
            mProgressDialog.setMessage(msg);
        }
        // A second call only changes the message text, so the dialog is never shown twice.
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

    /** Also closes the dialog of showLoading, which callers close with this method. */
    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
        hideLoading();
    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object object) {

    }
}
