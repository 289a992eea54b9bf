/*
 * Hosts a multi-step business loan application. It swaps one step fragment into a single container
 * and mirrors progress in a step indicator. The starting step and the shared CreditcardWholeInfo
 * come from the extras. Later step changes arrive as EventBus events or as one activity result.
 * ApplyForStepEvent moves the indicator and toggles the tips, and FinishApplyBusLoanActivity
 * closes the screen.
 */
package com.welbetia.dorm.module.business_loans.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.databinding.ActivityApplyForBusinessLoansBinding;
import com.welbetia.dorm.module.business_loans.event.ApplyForStepEvent;
import com.welbetia.dorm.module.business_loans.event.FinishApplyBusLoanActivity;
import com.welbetia.dorm.module.business_loans.fragment.Step1Fragment;
import com.welbetia.dorm.module.business_loans.fragment.Step2Fragment;
import com.welbetia.dorm.module.business_loans.fragment.Step3Fragment;
import com.welbetia.dorm.module.business_loans.fragment.Step4Fragment;
import com.welbetia.dorm.module.business_loans.fragment.Step5Fragment;
import com.welbetia.dorm.module.business_loans.mvp.presenter.ApplyForBusinessLoansPresenter;
import com.welbetia.dorm.module.business_loans.mvp.view.ApplyForBusinessLoansView;
import com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo;
import com.welbetia.dorm.module.business_loans.utils.StepViewData;
import com.socks.library.KLog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyForBusinessLoansActivity extends BaseCommonActivity implements ApplyForBusinessLoansView {

    protected ActivityApplyForBusinessLoansBinding mBinding;
    protected ApplyForBusinessLoansPresenter mPresenter;
    /**
     * Passed to the fragments for steps 1 to 4. Step 5 is created without it.
     */
    protected CreditcardWholeInfo mCreditcardWholeInfo;
    /**
     * Step number from the extras. Only the values 1 to 5 place a fragment.
     */
    protected int mStepPosition;
    public static final String STEP = "step";
    public static final String WHOLE_INFO = "whole_info";

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding = DataBindingUtil.setContentView(this, getContentViewLayout());
        mBinding.setShowTips(true);
        mBinding.setPresenter(mPresenter);
        int colorUnCompleted = ContextCompat.getColor(this, R.color.ffd8d8d8);
        int colorCompleted = ContextCompat.getColor(this, R.color.color_ff07a9fa);
        mBinding.stepView.setStepsViewIndicatorUnCompletedLineColor(colorUnCompleted);
        mBinding.stepView.setStepsViewIndicatorCompletedLineColor(colorCompleted);
        mBinding.stepView.setStepViewTexts(StepViewData.getStep());
        // The indicator stays hidden until the first ApplyForStepEvent makes it visible.
        mBinding.stepView.setVisibility(View.INVISIBLE);
    }


    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // A missing STEP key starts the flow at step 1.
        mStepPosition = extras.getInt(STEP, 1);
        mCreditcardWholeInfo = (CreditcardWholeInfo) extras.getSerializable(WHOLE_INFO);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_apply_for_business_loans;
    }

    @Override
    protected void assignViews() {
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void registerListeners() {

    }

    @Override
    protected void initPresenter() {
        mPresenter = new ApplyForBusinessLoansPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        toStepView(mStepPosition);
    }

    /**
     * 放置 fragment
     *
     * @param position 要放置哪些 fragment
     */
    private void toStepView(int position) {
        // The positions do not follow the fragment class numbers: 2 shows Step4Fragment, 3 shows
        // Step2Fragment and 4 shows Step3Fragment. Each case replaces whatever the container held,
        // and an unlisted position leaves it unchanged.
        switch (position) {
            case 1:
                getSupportFragmentManager().beginTransaction().replace(R.id.apply_for_container, Step1Fragment.newInstance(mCreditcardWholeInfo)).commit();
                break;
            case 2:
                getSupportFragmentManager().beginTransaction().replace(R.id.apply_for_container, Step4Fragment.newInstance(mCreditcardWholeInfo)).commit();
                break;

            case 3:
                getSupportFragmentManager().beginTransaction().replace(R.id.apply_for_container, Step2Fragment.newInstance(mCreditcardWholeInfo)).commit();
                break;

            case 4:
                // Step 4 is also reached from onActivityResult, which can run after state is
                // saved. commitAllowingStateLoss does not throw there, where commit would.
                getSupportFragmentManager().beginTransaction().replace(R.id.apply_for_container, Step3Fragment.newInstance(mCreditcardWholeInfo)).commitAllowingStateLoss();
                break;

            case 5:
                getSupportFragmentManager().beginTransaction().replace(R.id.apply_for_container, Step5Fragment.newInstance()).commit();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 5013 answered with result 5003 jumps to step 4 (Step3Fragment). super is
        // still called afterwards so the support library can route results to fragments.
        if (requestCode == 5013 && resultCode == 5003) {
            toStepView(4);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeStepPostion(ApplyForStepEvent step) {
        // The first step event reveals the indicator that initDataBinding hid.
        if (mBinding.stepView.getVisibility() != View.VISIBLE) {
            mBinding.stepView.setVisibility(View.VISIBLE);
        }


        int stepPosition = step.getStep_position();
        KLog.a("发送过来的步骤是 : " + stepPosition);
        // The tips text is hidden only at step 4 and shown again for any other step.
        if (stepPosition == 4) {
            mBinding.tvTips.setVisibility(View.GONE);
        } else {
            mBinding.tvTips.setVisibility(View.VISIBLE);

        }
        // The event's number is used directly as the indicator position, for example an event with
        // step 3 marks position 3.
        mBinding.stepView.setStepsViewIndicatorComplectingPosition(stepPosition);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeStepPostion(FinishApplyBusLoanActivity OrderCounter) {
        finish();
    }
}
