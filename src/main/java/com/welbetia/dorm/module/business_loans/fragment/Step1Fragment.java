/*
 * Holds the first step of a credit limit application. The CreditcardWholeInfo argument stored
 * under "whole_info" is bound into the layout together with an ApplyForEventHandler, a new
 * Step1Request and the Step1Presenter. When its widgets are set up it posts ApplyForStepEvent(0).
 * When its view is destroyed it ends the presenter and posts RefreshBusinessLoans, which
 * BusinessLoansFragment handles by reloading its data. It posts events but subscribes to none.
 */
package com.welbetia.dorm.module.business_loans.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.databinding.FragmentApplyForStepOneBinding;
import com.welbetia.dorm.module.business_loans.event.ApplyForStepEvent;
import com.welbetia.dorm.module.business_loans.handler.ApplyForEventHandler;
import com.welbetia.dorm.module.business_loans.mvp.presenter.Step1Presenter;
import com.welbetia.dorm.module.business_loans.mvp.view.Step1View;
import com.welbetia.dorm.module.business_loans.net.request.Step1Request;
import com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo;
import com.welbetia.dorm.module.business_loans.pojo.RefreshBusinessLoans;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请额度第一步
 */
public class Step1Fragment extends BaseCommonFragment implements Step1View {
    protected FragmentApplyForStepOneBinding mBinding;
    protected Step1Presenter mPresenter;
    protected ApplyForEventHandler mHandler;
    protected Step1Request mStep1Request;
    protected CreditcardWholeInfo mCreditcardWholeInfo;

    /**
     * Uses the same "whole_info" key that getBundleExtras reads; a null info is stored and read
     * back as null.
     */
    public static Step1Fragment newInstance(CreditcardWholeInfo creditcardWholeInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("whole_info",creditcardWholeInfo);
        return newInstance(bundle);
    }

    public static Step1Fragment newInstance(Bundle arguments) {
        Step1Fragment baseCommonFragment = new Step1Fragment();
        if (arguments != null) {
            baseCommonFragment.setArguments(arguments);
        }
        return baseCommonFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // mPresenter and mCreditcardWholeInfo are bound here, so initPresenter and getBundleExtras
        // must already have run. Each new view gets a fresh Step1Request, so values from an
        // earlier view are not kept.
        mBinding = DataBindingUtil.inflate(inflater, getContentViewLayoutID(), container, false);
        mHandler = new ApplyForEventHandler();
        mBinding.setHandler(mHandler);
        mStep1Request = new Step1Request();
        mBinding.setStep1Request(mStep1Request);
        mBinding.setPresenter(mPresenter);
        mBinding.setInfo(mCreditcardWholeInfo);
        return mBinding.getRoot();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_apply_for_step_one;
    }

    @Override
    public void assignViews(View rootView) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new Step1Presenter(this);
    }

    @Override
    public void initWidgets() {
        // Step indices start at 0, so this marks the first step.
        EventBus.getDefault().post(new ApplyForStepEvent(0));
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        mCreditcardWholeInfo = (CreditcardWholeInfo) extras.getSerializable("whole_info");
    }

    @Override
    public void registerListener() {

    }

    @Override
    public boolean isBindEventBus() {
        // Only posts events, so it is not bound to the event bus.
        return false;
    }

    @Override
    public void onDestroyView() {
        // The presenter is ended before the refresh event goes out, and the event is posted each
        // time this view is destroyed.
        mPresenter.onDestroy();
        //通知刷新贷款信息
        EventBus.getDefault().post(new RefreshBusinessLoans());
        super.onDestroyView();
    }

    @Override
    public CreditcardWholeInfo getCreditcardWholeInfo() {
        // Returns the info from the arguments, or null when none was passed.
        return mCreditcardWholeInfo;
    }
}
