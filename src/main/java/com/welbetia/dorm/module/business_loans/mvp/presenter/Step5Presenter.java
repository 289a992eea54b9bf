package com.welbetia.dorm.module.business_loans.mvp.presenter;

import android.view.View;

import com.welbetia.dorm.module.business_loans.event.FinishApplyBusLoanActivity;
import com.welbetia.dorm.module.business_loans.mvp.view.Step5View;
import com.welbetia.dorm.mvp.presenters.IPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 第五步 提交成功
 */
public class Step5Presenter implements IPresenter {
    protected Step5View mView;

    public Step5Presenter(Step5View view) {
        mView = view;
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
        mView = null;
    }

    /**
     * 完成：关闭申请页，经营贷首页随之刷新
     */
    public void clickFinish(View view) {
        EventBus.getDefault().post(new FinishApplyBusLoanActivity());
    }
}
