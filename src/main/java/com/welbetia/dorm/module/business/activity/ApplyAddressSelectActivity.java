/*
 * Screen with no behaviour of its own: it returns 0 as its layout, every lifecycle hook from
 * BaseCommonActivity is left empty, and it does not register for EventBus.
 */
package com.welbetia.dorm.module.business.activity;

import android.os.Bundle;

import com.welbetia.dorm.base.BaseCommonActivity;

public class ApplyAddressSelectActivity extends BaseCommonActivity {
    @Override
    protected int getContentViewLayout() {
        return 0;
    }

    @Override
    protected void assignViews() {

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
        return false;
    }

}
