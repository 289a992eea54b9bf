package com.welbetia.dorm.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * 旧版Fragment基类：子类在onCreateView/onViewCreated中自行调用initView、initData、fillData、setListener
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    private ProgressDialog mProgressDialog;

    public BaseFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getActivity() is already set once onAttach runs. mActivity is the host used for the
        // progress dialog.
        mActivity = getActivity();
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void fillData();

    protected abstract void setListener();

    protected <T extends View> T fvById(View view, int id) {
        return (T) view.findViewById(id);
    }

    /**
     * One non-cancelable dialog is created lazily and reused. A repeated call only updates the
     * message.
     */
    protected void showProgressDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mActivity);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    protected void showProgressDialog(int resId) {
        showProgressDialog(getString(resId));
    }

    /**
     * Does nothing when no dialog was created or it is already hidden.
     */
    protected void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
