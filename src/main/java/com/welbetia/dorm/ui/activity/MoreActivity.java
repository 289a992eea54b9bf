/*
 * Hosts one fragment chosen by index: launch puts the index in the intent, and initData reads it
 * back and replaces the content frame with the fragment HomeFragManager returns for it. onCreate
 * runs initView before initData because the transaction needs the fragment manager set there;
 * fillData and setListener are empty hooks.
 */
package com.welbetia.dorm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Button;
import android.widget.FrameLayout;

import com.welbetia.dorm.R;
import com.welbetia.dorm.control.HomeFragManager;

public class MoreActivity extends BaseActivity {
    /**
     * Intent extra key for the fragment index, shared by launch and initData.
     */
    private static final String B_FRAGMENT_INDEX = "B_FRAGMENT_INDEX";
    private int mIndex;
    private FragmentManager mFragmentManager;
    private FrameLayout mFrameContent;
    private Button mBtnBack;


    public static void launch(Activity context, int index) {
        Intent intent = new Intent();
        intent.setClass(context, MoreActivity.class);
        intent.putExtra(B_FRAGMENT_INDEX, index);
        context.startActivity(intent);
    }

    /**
     * 令牌更新
     */
    @Override
    public void tokenRefreshed() {

    }

    /**
     * 账户改变
     */
    @Override
    public void accountChanged(Object arg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        initView();
        initData();
        setListener();
        fillData();
    }

    protected void initView() {
        mFrameContent = fvById(R.id.frame_content);
        mFragmentManager = getSupportFragmentManager();
    }

    protected void fillData() {

    }

    protected void setListener() {

    }

    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // -1 is the default when the extra is missing and means no fragment is added, leaving
            // the frame empty.
            mIndex = intent.getIntExtra(B_FRAGMENT_INDEX, -1);
            if (mIndex != -1) {
                FragmentTransaction transaction = mFragmentManager.beginTransaction();
                transaction.replace(R.id.frame_content, HomeFragManager.getInstance().getFragment(mIndex));
                // commitAllowingStateLoss lets the commit go through even after the activity's
                // state has been saved, at the cost of losing this change if that state is
                // restored.
                transaction.commitAllowingStateLoss();
            }
        }
    }
}
