/*
 * Presenter for the loan application screen that supplies the titles of its five steps and hides a
 * tips view; its lifecycle callbacks do nothing.
 */
package com.welbetia.dorm.module.business_loans.mvp.presenter;

import android.view.View;

import com.welbetia.dorm.module.business_loans.mvp.view.ApplyForBusinessLoansView;
import com.welbetia.dorm.mvp.presenters.IPresenter;

import java.util.ArrayList;
import java.util.List;

public  class ApplyForBusinessLoansPresenter implements IPresenter {

    protected ApplyForBusinessLoansView mView;

    private List<String> mStepTitle = new ArrayList<>();

    public ApplyForBusinessLoansPresenter(ApplyForBusinessLoansView mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Hides the view whatever isShow is.
     */
    public void clickTips(View view, boolean isShow) {
        view.setVisibility(View.GONE);
    }

    /**
     * Fills the titles on the first call only and returns the same list each time, so repeated
     * calls never add duplicates.
     */
    public List<String> getStepTitle() {
        if (mStepTitle.isEmpty()) {
            mStepTitle.add("身份信息");
            mStepTitle.add("学籍信息");
            mStepTitle.add("银行卡信息");
            mStepTitle.add("授权信息");
            mStepTitle.add("提交成功");
        }
        return mStepTitle;
    }
}
