/*
 * Shows a recharge-success screen that displays the paid amount handed over by start(). The amount
 * is formatted through StringHelper.lsAmount. The toolbar's right menu closes the screen. No
 * listeners, presenter or EventBus registration are set up.
 */
package com.welbetia.dorm.module.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.ui.widget.DesignToolbar;
import com.welbetia.dorm.utilty.StringHelper;

/**
 * 充值成功
 */

public class ReChargeSuccessActivity extends BaseCommonActivity {
  /**
   * Puts the amount into the intent as a double extra under EXTRA_AMOUNT, where assignViews reads
   * it back.
   */
  public   static void start(Context context,double amount){
      Intent starter = new Intent(context,ReChargeSuccessActivity.class);
      starter.putExtra(EXTRA_AMOUNT, amount);
      context.startActivity(starter);
  }

    private static final String EXTRA_AMOUNT = "extra_amount";
    private DesignToolbar mToolbar;
    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_re_charge_success;
    }

    @Override
    protected void assignViews() {
        mToolbar = fvById(R.id.toolbar);
        mToolbar.setOnRightMenuClickListener(this::finish);

        TextView tvAmount = fvById(R.id.tv_amount);
        // A missing extra reads as 0, so the screen shows a formatted zero rather than failing.
        tvAmount.setText(StringHelper.lsAmount(getIntent().getDoubleExtra(EXTRA_AMOUNT,0)));
    }

    @Override
    protected void registerListeners() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }
}
