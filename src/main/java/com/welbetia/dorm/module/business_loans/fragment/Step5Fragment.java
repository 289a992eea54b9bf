/*
 * Backs the final step, whose layout is bound only to its presenter. It takes no arguments,
 * announces step 4 over EventBus when listeners are registered, and on onDestroy posts
 * RefreshBusinessLoans before releasing the presenter and running the superclass teardown.
 */
package com.welbetia.dorm.module.business_loans.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.databinding.FragmentApplyForStepFiveBinding;
import com.welbetia.dorm.module.business_loans.event.ApplyForStepEvent;
import com.welbetia.dorm.module.business_loans.mvp.presenter.Step5Presenter;
import com.welbetia.dorm.module.business_loans.mvp.view.Step5View;
import com.welbetia.dorm.module.business_loans.pojo.RefreshBusinessLoans;

import org.greenrobot.eventbus.EventBus;

public class Step5Fragment extends BaseCommonFragment implements Step5View {
    protected FragmentApplyForStepFiveBinding mBinding;
    protected Step5Presenter mPresenter;

    /**
     * Passing null means the fragment gets no arguments, which matches the empty getBundleExtras.
     */
    public static Step5Fragment newInstance() {
        return newInstance(null);
    }

    public static Step5Fragment newInstance(Bundle bundle) {
        Step5Fragment fragment = new Step5Fragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Unlike the other steps, this inflates with a null parent rather than the container, so
        // the root's layout parameters are not resolved against a parent at inflation time.
        mBinding = DataBindingUtil.inflate(inflater, getContentViewLayoutID(), null, false);
        // Binds the current mPresenter, which is set only once initPresenter has run.
        mBinding.setPresenter(mPresenter);
        return mBinding.getRoot();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_apply_for_step_five;
    }

    @Override
    public void assignViews(View rootView) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new Step5Presenter(this);
    }

    @Override
    public void initWidgets() {
    }

    @Override
    public void getBundleExtras(Bundle bundle) {

    }

    @Override
    public void registerListener() {
        //标识当前步骤
        EventBus.getDefault().post(new ApplyForStepEvent(4));
    }

    @Override
    public boolean isBindEventBus() {
        // Returns false; this class has no @Subscribe method and only posts events.
        return false;
    }

    @Override
    public void onDestroy() {
        //通知更新列表
        EventBus.getDefault().post(new RefreshBusinessLoans());
        // The presenter is released after the refresh notice is posted.
        mPresenter.onDestroy();
        super.onDestroy();
    }

}
