/*
 * Hosts a supplier list fragment inside a single frame container; the activity keeps no state and
 * has no presenter or listeners of its own.
 */
package com.welbetia.dorm.module.purchasing.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.module.purchasing.ui.fragment.PurchaseSuppliserListFragment;

public class PurchaseSuppliserListActivity extends BaseCommonActivity {

    /**
     * Stores the shop type under "shoptype".
     */
    public static void start(Context context, int shop_type) {
        Intent intent = new Intent(context, PurchaseSuppliserListActivity.class);
        intent.putExtra("shoptype", shop_type);
        context.startActivity(intent);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_frame_layout;
    }

    @Override
    protected void assignViews() {
        // Creates the fragment with the fixed argument 0 and puts it in frame_content, replacing
        // any fragment already there.
        Fragment f = PurchaseSuppliserListFragment.newInstance(0);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_content, f).commit();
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
