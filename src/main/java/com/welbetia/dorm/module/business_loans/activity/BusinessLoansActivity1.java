/*
 * Shows the business-loan main screen, with its layout bound to a BusinessLoansMainPresenter that
 * loads the loan information into the binding. The load runs once at startup and again whenever a
 * FinishApplyBusLoanActivity event arrives on the event bus. When isHomeExist reports false,
 * leaving by the toolbar arrow or the back key first starts HomeActivity, so the user lands on the
 * home screen instead of leaving the app. The right toolbar menu opens a help page in
 * WebViewActivity.
 */
package com.welbetia.dorm.module.business_loans.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.databinding.ActivityBusinessLoansMain1Binding;
import com.welbetia.dorm.module.business_loans.event.FinishApplyBusLoanActivity;
import com.welbetia.dorm.module.business_loans.mvp.presenter.BusinessLoansMainPresenter;
import com.welbetia.dorm.module.business_loans.mvp.view.BusinessLoansMainView;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;
import com.welbetia.dorm.module.web.WebViewActivity;
import com.welbetia.dorm.ui.widget.DesignToolbar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessLoansActivity1 extends BaseCommonActivity implements BusinessLoansMainView {

    protected BusinessLoansMainPresenter mPresenter;
    protected ActivityBusinessLoansMain1Binding mBinding;

    /**
     * Opened in WebViewActivity with an empty title when the toolbar's right menu is tapped.
     */
    public static final String QUESTION_URL = "https://mp.weixin.qq.com/s?__biz=MzAxOTg0MzczOA==&mid=100000090&idx=1&sn=9964fdaf5511eec6d75bab9ac9f9c70c&scene=0&key=YOUR_WECHAT_KEY&ascene=0&uin=YOUR_WECHAT_UIN&devicetype=iMac+MacBookAir7%2C2+OSX+OSX+10.11.3+build(15D21)&version=11020201&pass_ticket=YOUR_PASS_TICKET";

    public static void start(Context context) {
        Intent intent = new Intent(context, BusinessLoansActivity1.class);
        context.startActivity(intent);
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding = DataBindingUtil.setContentView(this, getContentViewLayout());
        // The layout gets whatever mPresenter holds at this point, so it only receives a live
        // presenter if initPresenter has already run.
        mBinding.setPresenter(mPresenter);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Must stay true, or changeStepPostion never receives FinishApplyBusLoanActivity events.
        return true;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_business_loans_main1;
    }
    @Override
    protected void assignViews() {

    }
    @Override
    protected void registerListeners() {
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish runs on both paths, and HomeActivity is started only when no home screen
                // exists to return to.
                if (!isHomeExist()) {
                    HomeActivity.start(BusinessLoansActivity1.this, 3);
                }
                finish();
            }
        });
        mBinding.toolbar.setOnRightMenuClickListener(new DesignToolbar.OnRightMenuClickListener() {
            @Override
            public void onRightClick() {
                WebViewActivity.start(BusinessLoansActivity1.this, QUESTION_URL, "",2);
            }
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BusinessLoansMainPresenter(this);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Passes the binding itself, so the presenter writes the loaded data straight into the
        // views.
        mPresenter.requestCreditCardWholeInfo(mBinding);
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter before the base class tears the activity down.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When a home screen exists, the default back handling closes this screen instead of an
        // explicit finish.
        if (!isHomeExist()) {
            HomeActivity.start(this, 3);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    //接收事件改变step的位置
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeStepPostion(FinishApplyBusLoanActivity event) {
        // Runs on the main thread because the reload writes into the binding's views.
        mPresenter.requestCreditCardWholeInfo(mBinding);
    }

}
