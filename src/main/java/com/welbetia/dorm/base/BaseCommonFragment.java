package com.welbetia.dorm.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welbetia.dorm.R;
import com.welbetia.dorm.ui.widget.DesignToolbar;
import com.welbetia.dorm.ui.widget.loading.LoadingView;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment 基类：参数 → presenter → 布局 → 控件 → 监听
 */
public abstract class BaseCommonFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;
    protected DesignToolbar mToolbar;
    protected LoadingView mLoadingView;

    private ProgressDialog mProgressDialog;

    public abstract int getContentViewLayoutID();

    public abstract void getBundleExtras(Bundle extras);

    public abstract void assignViews(View rootView);

    public abstract void initWidgets();

    public abstract void initPresenter();

    public void registerListener() {
    }

    public abstract boolean isBindEventBus();

    public void refresh() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    /**
     * Registered here and unregistered in onDestroy, so view recreation does not register again.
     * The isRegistered check avoids EventBus rejecting a second registration.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isBindEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs on every view creation, before initPresenter; getBundleExtras is skipped when there
        // are no arguments.
        if (getArguments() != null) {
            getBundleExtras(getArguments());
        }
        initPresenter();
        // When the layout id is 0 there is no view, so onViewCreated is not called and
        // assignViews, initWidgets and registerListener never run.
        return getContentViewLayoutID() != 0 ? inflater.inflate(getContentViewLayoutID(), container, false) : null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both views are optional. If one is missing or has another type, the field keeps its
        // earlier value, which is null on first creation.
        View toolbar = view.findViewById(R.id.toolbar);
        if (toolbar instanceof DesignToolbar) {
            mToolbar = (DesignToolbar) toolbar;
        }
        View loadingView = view.findViewById(R.id.loading_view);
        if (loadingView instanceof LoadingView) {
            mLoadingView = (LoadingView) loadingView;
        }
        assignViews(view);
        initWidgets();
        registerListener();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Uses the progress dialog, not mLoadingView.
     */
    public void showLoadingView(String msg) {
        showLoading(msg);
    }

    public void hideLoadingView() {
        hideLoading();
    }

    public void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int messageId) {
        Toast.makeText(mContext, messageId, Toast.LENGTH_SHORT).show();
    }

    public FragmentActivity getBaseActivity() {
        return getActivity();
    }

    /** 本 Fragment 布局里嵌套的子 Fragment 由它管理 */
    public FragmentManager getSupportFragmentManager() {
        return getChildFragmentManager();
    }

    /**
     * The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
     * assignment.
     */
    public <T extends View> T fvById(View view, int id) {
        return (T) view.findViewById(id);
    }

    public void showLoading(String msg) {
        if (mProgressDialog == null) {
            // Created on first use from mActivity, so the fragment must be attached. It cannot be
            // cancelled by the user and closes only through hideLoading.
            mProgressDialog = new ProgressDialog(mActivity);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(TextUtils.isEmpty(msg) ? getString(R.string.loading_message) : msg);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideLoading() {
        // Does nothing when the dialog was never created or is not showing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
