/*
 * Backs the second step of the loan application form. It reads a serialized CreditcardWholeInfo
 * from the fragment arguments and prefills a Step2Request from its account base info. It then
 * binds the request, the info, the presenter, an ApplyForEventHandler and the education degree
 * labels into the data-bound layout. During widget setup it announces step 2 over EventBus, and
 * when its view is destroyed it posts RefreshBusinessLoans so listeners can reload.
 */
package com.welbetia.dorm.module.business_loans.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.databinding.FragmentApplyForStepTwoBinding;
import com.welbetia.dorm.module.business_loans.event.ApplyForStepEvent;
import com.welbetia.dorm.module.business_loans.handler.ApplyForEventHandler;
import com.welbetia.dorm.module.business_loans.mvp.presenter.Step2Presenter;
import com.welbetia.dorm.module.business_loans.mvp.view.Step2View;
import com.welbetia.dorm.module.business_loans.net.request.Step2Request;
import com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo;
import com.welbetia.dorm.module.business_loans.pojo.RefreshBusinessLoans;

import org.greenrobot.eventbus.EventBus;

public class Step2Fragment extends BaseCommonFragment implements Step2View {

    protected FragmentApplyForStepTwoBinding mBinding;
    protected Step2Presenter mPresenter;
    private CreditcardWholeInfo mCreditcardWholeInfo;
    private Step2Request mStep2Request;

    /**
     * Stores the info under "whole_info", the same key getBundleExtras reads back, so the two must
     * stay in sync.
     */
    public static Step2Fragment newInstance(CreditcardWholeInfo info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("whole_info", info);
        return newInstance(bundle);
    }

    /**
     * A null bundle leaves the fragment with no arguments at all.
     */
    public static Step2Fragment newInstance(Bundle bundle) {
        Step2Fragment fragment = new Step2Fragment();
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
        mBinding.setHandler(new ApplyForEventHandler());
        // If getBundleExtras built no request, because the info or its account base info was null,
        // an empty request is bound instead. This means the layout always has a request object to
        // write into.
        mBinding.setRequest(mStep2Request == null ? new Step2Request() : mStep2Request);
        mBinding.setInfo(mCreditcardWholeInfo);
        // Binds whatever mPresenter holds at this moment, which is non-null only if initPresenter
        // has already run.
        mBinding.setPresenter(mPresenter);
        // The same edu_degree array that getBundleExtras indexes to derive edu_degree_str, so the
        // bound labels and the prefilled text come from one source.
        mBinding.setEduDegreeList(getResources().getStringArray(R.array.edu_degree));
        return mBinding.getRoot();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_apply_for_step_two;
    }

    @Override
    public void assignViews(View rootView) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new Step2Presenter(this);
    }

    @Override
    public void initWidgets() {
        //标识第二步
        EventBus.getDefault().post(new ApplyForStepEvent(2));
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        mCreditcardWholeInfo = (CreditcardWholeInfo) bundle.getSerializable("whole_info");
        if (mCreditcardWholeInfo != null && mCreditcardWholeInfo.getAccount_base_info() != null) {
            String[] edu_degree = getResources().getStringArray(R.array.edu_degree);
            mStep2Request = new Step2Request();
            mStep2Request.setSite_name(mCreditcardWholeInfo.getAccount_base_info().getSite_name());
            // An entrance year of 0 counts as unset and is shown as an empty string; any other
            // value becomes its decimal text through string concatenation.
            mStep2Request.setEntrance_year(mCreditcardWholeInfo.getAccount_base_info().getEntrance_year() == 0 ? "" : mCreditcardWholeInfo.getAccount_base_info().getEntrance_year() + "");
            // The degree code is kept as is, and its label is looked up below with a one-based to
            // zero-based shift. For example, code 3 selects index 2, while code 0 is used
            // unchanged as index 0, so codes 0 and 1 both pick the first label.
            mStep2Request.setEdu_degree(mCreditcardWholeInfo.getAccount_base_info().getEdu_degree());
            //学历从1开始计数，取数组下标需要减1
            mStep2Request.setEdu_degree_str(edu_degree[mCreditcardWholeInfo.getAccount_base_info().getEdu_degree() > 0 ? mCreditcardWholeInfo.getAccount_base_info().getEdu_degree() - 1 : mCreditcardWholeInfo.getAccount_base_info().getEdu_degree()]);
            mStep2Request.setMajor_name(mCreditcardWholeInfo.getAccount_base_info().getMajor_name());
            mStep2Request.setDorm_address(mCreditcardWholeInfo.getAccount_base_info().getDorm_address());
        }
    }

    @Override
    public void registerListener() {

    }

    @Override
    public boolean isBindEventBus() {
        // Returns false; this class only posts events and declares no @Subscribe method, unlike
        // Step4Fragment.
        return false;
    }

    @Override
    public void onDestroyView() {
        // The refresh notice is posted before the superclass teardown runs.
        EventBus.getDefault().post(new RefreshBusinessLoans());
        super.onDestroyView();
    }

    /**
     * Exposes the parsed info through Step2View; it is null when the arguments carried no
     * "whole_info".
     */
    @Override
    public CreditcardWholeInfo getCredWholeInfo() {
        return mCreditcardWholeInfo;
    }
}
