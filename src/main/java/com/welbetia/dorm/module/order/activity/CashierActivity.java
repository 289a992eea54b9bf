/*
 * Hosts the cash counter fragment in an activity with a single container. assignViews puts a new
 * CashCounterFragment into frame_content, and the other lifecycle hooks do nothing. The event bus
 * is not registered.
 */
package com.welbetia.dorm.module.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.ui.fragment.home.CashCounterFragment;

public class CashierActivity extends BaseCommonActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, CashierActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_cashier;
    }

    @Override
    protected void assignViews() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any fragment already in frame_content before adding the new one. commit
        // schedules the transaction rather than running it immediately.
        transaction.replace(R.id.frame_content,CashCounterFragment.newInstance()).commit();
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
