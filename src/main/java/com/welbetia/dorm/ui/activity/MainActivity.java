/*
 * Shows the activity_main layout on the common base activity. Every setup hook is empty, so the
 * screen shows only what the layout itself declares.
 */
package com.welbetia.dorm.ui.activity;

import android.os.Bundle;
import android.widget.TabHost;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;

import java.util.Date;

public class MainActivity extends BaseCommonActivity{

    private TabHost mTabHost;
    private int mLastTabIndex = 0;
    private Date _lastBackPressedTime = null;

    private String mCurrentTag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returns false, unlike the two login screens, which return true and finish on event 2005.
        return false;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_main;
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
