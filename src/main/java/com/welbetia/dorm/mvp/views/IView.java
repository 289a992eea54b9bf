/*
 * Base view contract: show or hide a loading indicator, toast from either text or an int resource
 * id, and expose the hosting FragmentActivity.
 */
package com.welbetia.dorm.mvp.views;

import android.support.v4.app.FragmentActivity;

public interface IView {

    public void showLoadingView(String msg);

    public void hideLoadingView();

    public void showToast(String msg);

    public void showToast(int strId);

    /**
     * 获取上下文
     */
    public FragmentActivity getBaseActivity();
}
