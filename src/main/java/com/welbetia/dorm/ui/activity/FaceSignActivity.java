/*
 * Screen that only shows the activity_facesign layout; the fragment it hosts is found by id in
 * assignViews and kept in mFragment, while event-bus registration is off and the listener,
 * presenter and data hooks do nothing.
 */
package com.welbetia.dorm.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;

public class FaceSignActivity extends BaseCommonActivity{

    private Fragment mFragment;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_facesign;
    }

    @Override
    protected void assignViews() {
        mFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_group);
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
