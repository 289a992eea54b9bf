/*
 * Confirmation screen shown after an application is submitted when the returned status is not 1.
 * It reads the DormStatus passed by ApplyCompleteInfoActivity to decide whether purchasing is
 * offered. It then lets the user go to the home screen, the loans screen or the supplier list.
 * Each choice, and the back button, finishes this screen so it is not left on the stack.
 */
package com.welbetia.dorm.module.business.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.business.DormStatus;
import com.welbetia.dorm.module.business_loans.activity.BusinessLoansActivity1;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;
import com.welbetia.dorm.module.purchasing.ui.activity.PurchaseSuppliserListActivity;

public class ApplyCreateSuccessActivity extends BaseCommonActivity{
    /**
     * DormStatus is passed as a Serializable extra, so start() and assignViews must use this same
     * key.
     */
    private static final String EXTRA_DORM_STATUS = "EXTRA_DORM_STATUS";
    private DormStatus mDormStatus;
    private Button mBtnPurchase, mBtnOpenLoan;
    private TextView mTvSee, mTvNotSupply;


    public static void start(Context context, DormStatus dormStatus) {
        Intent starter = new Intent(context, ApplyCreateSuccessActivity.class);
        starter.putExtra(EXTRA_DORM_STATUS, dormStatus);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_create_success;
    }

    @Override
    protected void assignViews() {
        mBtnPurchase = fvById(R.id.btn_go_purchase);
        mBtnOpenLoan = fvById(R.id.btn_open_loan);
        mTvSee = fvById(R.id.tv_see_see);
        mTvNotSupply = fvById(R.id.tv_not_supply);
        // The status is read here rather than in initData because the button states below depend
        // on it. A missing extra makes getType() throw.
        mDormStatus = (DormStatus) getIntent().getSerializableExtra(EXTRA_DORM_STATUS);
        // Type 1 disables the purchase button and shows the notice. Every other type enables
        // purchasing and hides the notice.
        if(mDormStatus.getType() == 1){
            mBtnPurchase.setEnabled(false);
            mTvNotSupply.setVisibility(View.VISIBLE);
        } else {
            mBtnPurchase.setEnabled(true);
            mTvNotSupply.setVisibility(View.GONE);
        }
    }

    @Override
    protected void registerListeners() {
        mTvSee.setOnClickListener(v -> {
            // Passes 1 to the two-argument HomeActivity.start, unlike the back button, which uses
            // the one-argument form.
            HomeActivity.start(this, 1);
            finish();
        });

        mBtnOpenLoan.setOnClickListener(v -> {
            Intent intent = new Intent(this, BusinessLoansActivity1.class);
            startActivity(intent);
            finish();
        });

        mBtnPurchase.setOnClickListener(v -> {
            PurchaseSuppliserListActivity.start(this, 0);
            finish();
        });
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


    /**
     * Back press opens the home screen instead of returning to the completed application form.
     */
    @Override
    public void onBackPressed() {
        HomeActivity.start(this);
        finish();
    }
}
