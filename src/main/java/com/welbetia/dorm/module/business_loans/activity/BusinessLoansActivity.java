/*
 * Main business-loans screen that pairs a tab layout with a view pager whose pages come from
 * BusinessLoansMainAdapter. The tab titles are supplied by the presenter. The toolbar's right menu
 * opens a help web page. The loading and toast callbacks of BusinessLoansMainView have empty
 * bodies, so presenter calls to them show nothing here.
 */
package com.welbetia.dorm.module.business_loans.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.databinding.ActivityBusinessLoansMainBinding;
import com.welbetia.dorm.module.business_loans.adapter.BusinessLoansMainAdapter;
import com.welbetia.dorm.module.business_loans.mvp.presenter.BusinessLoansMainPresenter;
import com.welbetia.dorm.module.business_loans.mvp.view.BusinessLoansMainView;
import com.welbetia.dorm.module.web.WebViewActivity;

public class BusinessLoansActivity extends BaseCommonActivity implements BusinessLoansMainView {

    protected ActivityBusinessLoansMainBinding mBinding;
    protected BusinessLoansMainAdapter mAdapter;
    protected BusinessLoansMainPresenter mPresenter;
    // 常见问题的 URL
    public static final String QUESTION_URL = "https://mp.weixin.qq.com/s?__biz"
            + "=MzAxOTg0MzczOA==&mid=100000090&idx=1&sn=9964fdaf5511eec6d75bab9ac9f9c70c&scene=0&key=YOUR_KEY&ascene=0&uin=YOUR_UIN&devicetype=iMac+MacBookAir7%2C2+OSX+OSX+10.11.3+build(15D21)&version=11020201&pass_ticket=YOUR_PASS_TICKET";

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding = DataBindingUtil.setContentView(this, getContentViewLayout());
        mBinding.setPresenter(mPresenter);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returns false, unlike the application activity, since this screen declares no subscriber
        // methods.
        return false;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_business_loans_main;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void registerListeners() {
        mBinding.toolbar.setOnRightMenuClickListener(() -> {
            WebViewActivity.start(this, QUESTION_URL, "");
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BusinessLoansMainPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Needs mPresenter to exist already because the titles come from it, so initPresenter must
        // have run before initData.
        mAdapter = new BusinessLoansMainAdapter(getSupportFragmentManager(), mPresenter.getTitles());
        mBinding.notScrollViewPager.setAdapter(mAdapter);
        // The tabs take their count and titles from the adapter attached just above, so the
        // adapter has to be set before this call.
        mBinding.tabLayout.setupWithViewPager(mBinding.notScrollViewPager);
    }

    /**
     * Left empty, so loading requests from the presenter have no visible effect on this screen.
     */
    @Override
    public void showLoadingView(String message) {

    }

    @Override
    public void hideLoadingView() {

    }

    /**
     * Both toast overloads are empty, so messages sent by the presenter are dropped.
     */
    @Override
    public void showToast(String message) {

    }

    @Override
    public void showToast(int messageId) {

    }
}
