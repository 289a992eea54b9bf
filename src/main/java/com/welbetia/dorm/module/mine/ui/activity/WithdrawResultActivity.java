/*
 * Shows a fixed confirmation screen after a successful withdrawal. It is opened by the withdraw
 * screen, which has already finished itself by then. The only interaction is the toolbar's right
 * menu item, which closes this screen. No data is loaded and no listeners beyond the toolbar are
 * registered.
 */
package com.welbetia.dorm.module.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.ui.widget.DesignToolbar;

public class WithdrawResultActivity extends BaseCommonActivity {


    private DesignToolbar mToolbar;

    public static void start(Context context) {
        Intent starter = new Intent(context, WithdrawResultActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_withdraw_result;
    }

    @Override
    protected void assignViews() {
        mToolbar = fvById(R.id.toolbar);
        // The listener is set while views are assigned because it only needs the toolbar
        // reference.
        mToolbar.setOnRightMenuClickListener(new DesignToolbar.OnRightMenuClickListener() {
            @Override
            public void onRightClick() {
                finish();
            }
        });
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
