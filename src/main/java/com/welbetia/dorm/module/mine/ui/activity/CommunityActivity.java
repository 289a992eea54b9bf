/*
 * Screen that only supplies its layout; it has no views, listeners, presenter or data loading, and
 * opts out of the event bus.
 */
package com.welbetia.dorm.module.mine.ui.activity;

import android.os.Bundle;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;

public class CommunityActivity extends BaseCommonActivity {

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_community;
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

}
