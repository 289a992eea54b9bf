/*
 * Backs the third step, which collects bank card details. It prefills an ApplyForStep3 with the
 * card number, bank name, bank code and phone from the account base info, then binds it with the
 * presenter and an ApplyForEventHandler. During widget setup it announces step 3 and has the
 * presenter load the bank list and the agreement URL into the binding. The presenter also receives
 * the binding through getBinding. When the view is destroyed it posts RefreshBusinessLoans and
 * releases the presenter before the superclass teardown.
 */
package com.welbetia.dorm.module.business_loans.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.databinding.FragmentApplyForStepThreeBinding;
import com.welbetia.dorm.module.business_loans.event.ApplyForStepEvent;
import com.welbetia.dorm.module.business_loans.handler.ApplyForEventHandler;
import com.welbetia.dorm.module.business_loans.mvp.presenter.Step3Presenter;
import com.welbetia.dorm.module.business_loans.mvp.view.Step3View;
import com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo;
import com.welbetia.dorm.module.business_loans.pojo.ApplyForStep3;
import com.welbetia.dorm.module.business_loans.pojo.RefreshBusinessLoans;
import com.welbetia.dorm.utilty.StringHelper;

import org.greenrobot.eventbus.EventBus;

public class Step3Fragment extends BaseCommonFragment implements Step3View {

    protected FragmentApplyForStepThreeBinding mBinding;
    protected Step3Presenter mPresenter;
    protected CreditcardWholeInfo mCreditcardWholeInfo;
    protected ApplyForStep3 mApplyForStep3;

    /**
     * Uses the same "whole_info" key that getBundleExtras reads.
     */
    public static Step3Fragment newInstance(CreditcardWholeInfo info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("whole_info", info);
        return newInstance(bundle);
    }

    public static Step3Fragment newInstance(Bundle bundle) {
        Step3Fragment fragment = new Step3Fragment();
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
        mBinding = DataBindingUtil.inflate(inflater, getContentViewLayoutID(), container, false);
        // Binds the current mPresenter, so initPresenter must run before this point for the layout
        // to get a non-null presenter.
        mBinding.setPresenter(mPresenter);
        mBinding.setHandler(new ApplyForEventHandler());
        // Falls back to an empty ApplyForStep3 when the arguments had no account base info.
        mBinding.setRequest(mApplyForStep3 == null ? new ApplyForStep3() : mApplyForStep3);
        return mBinding.getRoot();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_apply_for_step_three;
    }

    @Override
    public void assignViews(View rootView) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new Step3Presenter(this);
    }

    /**
     * Dereferences both mPresenter and mBinding, so it depends on initPresenter and onCreateView
     * having run first; the two presenter requests write their results into the binding.
     */
    @Override
    public void initWidgets() {
        //标识第三步
        EventBus.getDefault().post(new ApplyForStepEvent(3));
        //获取银行列表
        mPresenter.requestGetBankList(mBinding);
        //获取协议url
        mPresenter.requestGetCreditCardAgreementUrl(mActivity, mBinding);
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        mCreditcardWholeInfo = (CreditcardWholeInfo) bundle.getSerializable("whole_info");
        if (mCreditcardWholeInfo != null && mCreditcardWholeInfo.getAccount_base_info() != null) {
            mApplyForStep3 = new ApplyForStep3();
            mApplyForStep3.setCard_no(mCreditcardWholeInfo.getAccount_base_info().getCard_no());
            mApplyForStep3.setBank_name(mCreditcardWholeInfo.getAccount_base_info().getBank_name());
            mApplyForStep3.setTelephone(mCreditcardWholeInfo.getAccount_base_info().getPhone());
            mApplyForStep3.setBank_code(mCreditcardWholeInfo.getAccount_base_info().getBank_code());
            // The verification button text is seeded from a string resource only on this prefill
            // path; the empty fallback object created in onCreateView does not get it.
            mApplyForStep3.setVertify_btn_content(StringHelper.ls(R.string.user_edit_phone_vcode_get));
        }
    }

    @Override
    public void registerListener() {

    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().post(new RefreshBusinessLoans());
        // The presenter is released here in onDestroyView, whereas Step4Fragment and Step5Fragment
        // do this in onDestroy.
        mPresenter.onDestroy();
        super.onDestroyView();
    }

    /**
     * Returns null until onCreateView has assigned the binding.
     */
    @Override
    public FragmentApplyForStepThreeBinding getBinding() {
        return mBinding;
    }
}
