/*
 * Shows the business-loan page through a FragmentBusinessLoansBinding and lets
 * BusinessLoansFragmentPresenter fill it. getBundleExtras reads the page position and the
 * credit-card info, onCreateView builds the binding from them, and initWidgets pushes the info
 * into the binding and asks the presenter for loan details. Credit-card info can also arrive from
 * the event bus on the main thread. A RefreshBusinessLoans event makes the presenter request both
 * the card info and the loan details again.
 */
package com.welbetia.dorm.module.business_loans.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.databinding.FragmentBusinessLoansBinding;
import com.welbetia.dorm.module.business_loans.mvp.presenter.BusinessLoansFragmentPresenter;
import com.welbetia.dorm.module.business_loans.mvp.presenter.CustomBusLoans03Presenter;
import com.welbetia.dorm.module.business_loans.mvp.view.BusinessLoansFragmentView;
import com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo;
import com.welbetia.dorm.module.business_loans.pojo.CustomBusLoans03Bean;
import com.welbetia.dorm.module.business_loans.pojo.RefreshBusinessLoans;
import com.welbetia.dorm.module.business_loans.pojo.UploadPhotoBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessLoansFragment extends BaseCommonFragment implements BusinessLoansFragmentView {

    /**
     * Argument keys read back by getBundleExtras; a missing position defaults to 0.
     */
    public static final String TAG_PAGE_POSITION       = "tag_page_position";
    public static final String TAG_CREDIT_CARD_WHOLE_INFO = "tag_credit_card_whole_info";

    protected BusinessLoansFragmentPresenter mPresenter;
    protected FragmentBusinessLoansBinding       mBinding;
    protected int                                   mCurrentPagePosition;
    protected CreditcardWholeInfo                   mCreditcardWholeInfo;

    /**
     * With no arguments the position stays 0 and the info stays null, so the page is bound as not
     * the right page.
     */
    public static BusinessLoansFragment newInstance() {
        return newInstance(null);
    }

    public static BusinessLoansFragment newInstance(int position, CreditcardWholeInfo creditcardWholeInfo) {
        BusinessLoansFragment baseCommonFragment = new BusinessLoansFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_PAGE_POSITION, position);
        // A null info is stored as a null entry and read back as null.
        bundle.putSerializable(TAG_CREDIT_CARD_WHOLE_INFO,creditcardWholeInfo);
        baseCommonFragment.setArguments(bundle);
        return baseCommonFragment;
    }

    public static BusinessLoansFragment newInstance(Bundle arguments) {
        BusinessLoansFragment baseCommonFragment = new BusinessLoansFragment();
        if (arguments != null) {
            baseCommonFragment.setArguments(arguments);
        }
        return baseCommonFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = FragmentBusinessLoansBinding.inflate(inflater, container, false);
        // mCurrentPagePosition is read here and mPresenter is bound below, so getBundleExtras and
        // initPresenter must already have run. Position 0 binds isRightPage false; any other
        // value, such as 1, binds true.
        if (mCurrentPagePosition == 0){
            mBinding.setIsRightPage(false);
        }else{
            mBinding.setIsRightPage(true);
        }
        mBinding.setUploadPhotoBean(new UploadPhotoBean());
        //默认展开最新申请记录
        CustomBusLoans03Bean bean03 = new CustomBusLoans03Bean();
        bean03.is_expand.set(true);
        // The bean is set through a numeric binding variable id rather than a named setter.
        mBinding.setVariable(37,bean03);

        mBinding.setPresenter(mPresenter);
        mBinding.setPresenter03(new CustomBusLoans03Presenter());
        return mBinding.getRoot();
    }

    @Override
    public int getContentViewLayoutID() {
        // No layout id is given; the view comes from the binding inflated in onCreateView.
        return 0;
    }

    @Override
    public void assignViews(View rootView) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new BusinessLoansFragmentPresenter(this);
    }

    @Override
    public void initWidgets() {
        // Needs mBinding, so it must run after onCreateView; the info from the arguments may be
        // null and is bound as is.
        setCreditcardWholeInfo(mCreditcardWholeInfo);
        mPresenter.requestFinanceLoandetails(mBinding);
    }

    /**
     * Called directly from initWidgets and also by the event bus, on the main thread, for each
     * posted CreditcardWholeInfo, which replaces the bound value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCreditcardWholeInfo(CreditcardWholeInfo creditcardWholeInfo){
        mBinding.setVariable(126,creditcardWholeInfo);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        mCurrentPagePosition = extras.getInt(TAG_PAGE_POSITION,0);
        mCreditcardWholeInfo = (CreditcardWholeInfo) extras.getSerializable(TAG_CREDIT_CARD_WHOLE_INFO);
    }

    @Override
    public void registerListener() {

    }

    @Override
    public boolean isBindEventBus() {
        // Turns on event bus binding, which the two @Subscribe methods here rely on to receive
        // events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshBusinessLoans refreshBusinessLoans) {
        mPresenter.requestCreditCardWholeInfo(mBinding);
        mPresenter.requestFinanceLoandetails(mBinding);
    }

    @Override
    public FragmentBusinessLoansBinding getBinding() {
        return mBinding;
    }
}
