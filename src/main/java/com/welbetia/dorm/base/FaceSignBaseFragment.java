package com.welbetia.dorm.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 面签列表 Fragment 基类：界面可见且视图已创建时才加载（lazyLoad）
 */
public abstract class FaceSignBaseFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;
    protected boolean isVisible;
    protected boolean isPrepared;

    private ProgressDialog mProgressDialog;

    protected abstract int getContentViewLayout();

    protected abstract void assignViews(View root);

    protected abstract void registerListeners();

    protected abstract void initPresenter();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract boolean isRegisterEventBus();

    protected abstract void lazyLoad();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    /**
     * Order: presenter, views, listeners, data, EventBus, then lazyLoad. The layout id must be a
     * real resource, since it is inflated without a check.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getContentViewLayout(), container, false);
        initPresenter();
        assignViews(root);
        registerListeners();
        initData(savedInstanceState);
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Set before lazyLoad so implementations can require both isPrepared and isVisible before
        // loading.
        isPrepared = true;
        // lazyLoad runs here and again on every visible hint, so it can run several times;
        // implementations must guard against repeated loads.
        lazyLoad();
        return root;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        // Paired with the registration in onCreateView, so each recreated view registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cleared so a later visible hint does not load into a destroyed view.
        isPrepared = false;
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    public void showLoading(String msg) {
        if (mProgressDialog == null) {
            // Created on first use and not cancellable by the user; only hideLoading closes it.
            mProgressDialog = new ProgressDialog(mActivity);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(TextUtils.isEmpty(msg) ? getString(R.string.loading_message) : msg);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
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
}
