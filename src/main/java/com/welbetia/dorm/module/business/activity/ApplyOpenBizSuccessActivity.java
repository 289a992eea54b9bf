/*
 * Static confirmation screen with no data and no requests. Its one behaviour is closing itself
 * when the toolbar's right menu item is tapped. start() opens it with no extras.
 */
package com.welbetia.dorm.module.business.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.ui.widget.DesignToolbar;

public class ApplyOpenBizSuccessActivity extends BaseCommonActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, ApplyOpenBizSuccessActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_open_biz_success;
    }

    @Override
    protected void assignViews() {

    }


    @Override
    protected void registerListeners() {
        // The toolbar is looked up here rather than in assignViews. It is used only to attach the
        // close action, so no field keeps it.
        DesignToolbar toolbar = fvById(R.id.toolbar);
        // The right menu item finishes the screen and returns to whatever is below it on the back
        // stack.
        toolbar.setOnRightMenuClickListener(() -> {finish();});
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
