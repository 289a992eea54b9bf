/*
 * Shows a shop dashboard with today's visitors, orders and sales, a total amount, and pending
 * counts on four order buttons. The fragment creates a DormShopPresenter in initPresenter, and
 * both onResume and a swipe-to-refresh gesture fire the presenter's two statistics requests. The
 * presenter answers through the IDormShopView callbacks, which fill the widgets and stop the
 * refresh spinner. Taps on the setting buttons and on the purchase record row open other
 * activities.
 */
package com.welbetia.dorm.module.dorm.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.module.business.ui.activity.DormSettingActivity;
import com.welbetia.dorm.module.dorm.bean.DormStatistics;
import com.welbetia.dorm.module.dorm.bean.PurchaseStatistics;
import com.welbetia.dorm.module.dorm.mvp.presenter.DormShopPresenter;
import com.welbetia.dorm.module.dorm.mvp.view.IDormShopView;
import com.welbetia.dorm.module.dorm.ui.activity.DormActivity;
import com.welbetia.dorm.module.dorm.ui.widget.InfoButton;
import com.welbetia.dorm.module.dorm.ui.widget.SettingButton;
import com.welbetia.dorm.module.order.activity.CashierActivity;
import com.welbetia.dorm.module.purchasing.ui.activity.PurchaseOrderListActivity;
import com.welbetia.dorm.module.web.WebViewActivity;
import com.welbetia.dorm.ui.fragment.CommonSlideFragment;
import com.welbetia.dorm.utilty.StringHelper;

public class DormShopFragment extends BaseCommonFragment implements View.OnClickListener, IDormShopView {

    private TextView mTvTotalAmount;

    private InfoButton mIbOrderNumber, mIbSellAmount, mIbVisitorNum;
    private SettingButton mSbOrderPrePay, mSbOrderReceiverOrder, mSbOrderPreSend, mSbOrderPreReceiverGood, mSbShopSetting, mSbCashier, mSbOpenGuide;
    private RelativeLayout mRlPurchaseRecord;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private DormShopPresenter mPresenter;

    /**
     * The arguments bundle is left empty, and getBundleExtras reads nothing from it.
     */
    public static DormShopFragment newInstance() {
        Bundle args = new Bundle();
        DormShopFragment fragment = new DormShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.requestDormStatistics();
        mPresenter.requestPurchaseStatistics();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_dorm_shop;
    }

    @Override
    public void assignViews(View rootView) {
        mTvTotalAmount = fvById(rootView, R.id.tv_total_amount);

        mIbOrderNumber = fvById(rootView, R.id.ib_order_num);
        mIbSellAmount = fvById(rootView, R.id.ib_sell_amount);
        mIbVisitorNum = fvById(rootView, R.id.ib_visitor);

        mSbOrderPrePay = fvById(rootView, R.id.sb_pre_pay);
        mSbOrderReceiverOrder = fvById(rootView, R.id.sb_pre_receiver_order);
        mSbOrderPreSend = fvById(rootView, R.id.sb_pre_send);
        mSbOrderPreReceiverGood = fvById(rootView, R.id.sb_pre_receiver_good);
        mSbShopSetting = fvById(rootView, R.id.sb_shop_setting);
        mSbCashier = fvById(rootView, R.id.sb_cashier);
        mSbOpenGuide = fvById(rootView, R.id.sb_guide);

        mRlPurchaseRecord = fvById(rootView, R.id.rl_purchase_record);

        mSwipeRefreshLayout = fvById(rootView, R.id.swipe_refresh);
        // Passing one colour four times keeps the refresh spinner a single colour through its
        // whole animation cycle.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_color, R.color.main_color,
                R.color.main_color, R.color.main_color);
    }

    @Override
    public void initPresenter() {
        mPresenter = new DormShopPresenter(this);
    }

    @Override
    public void initWidgets() {
        // Replace removes any fragment already in frame_content, so calling this again does not
        // stack copies.
        Fragment curFrag = CommonSlideFragment.newInstance(2, 1);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, curFrag).commit();
    }

    @Override
    public void getBundleExtras(Bundle extras) {

    }

    @Override
    public void registerListener() {
        mSbOpenGuide.setOnClickListener(this);
        mSbOrderPrePay.setOnClickListener(this);
        mSbOrderReceiverOrder.setOnClickListener(this);
        mSbOrderPreSend.setOnClickListener(this);
        mSbOrderPreReceiverGood.setOnClickListener(this);
        mSbShopSetting.setOnClickListener(this);
        mSbCashier.setOnClickListener(this);
        mSbOpenGuide.setOnClickListener(this);
        mRlPurchaseRecord.setOnClickListener(this);
        // Pull-to-refresh repeats the onResume requests, and each of the four result callbacks
        // turns the spinner off.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.requestDormStatistics();
            mPresenter.requestPurchaseStatistics();
        });
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Each order-status button passes its own code to PurchaseOrderListActivity, from 1 for
        // sb_pre_pay up to 4 for sb_pre_receiver_good. The purchase record row uses the overload
        // that takes no code.
        switch (v.getId()) {
            case R.id.sb_pre_pay:
                PurchaseOrderListActivity.start(getActivity(), 1);
                break;

            case R.id.sb_pre_receiver_order:
                PurchaseOrderListActivity.start(getActivity(), 2);
                break;

            case R.id.sb_pre_send:
                PurchaseOrderListActivity.start(getActivity(), 3);
                break;

            case R.id.sb_pre_receiver_good:
                PurchaseOrderListActivity.start(getActivity(), 4);
                break;
            case R.id.sb_shop_setting:
                // Requires the host activity to be a DormActivity with business info available,
                // because the id and the type are both read from it.
                DormSettingActivity.start(getActivity(), ((DormActivity) getActivity()).getBizInfo().getId(),
                        ((DormActivity) getActivity()).getBizInfo().getType());
                break;
            case R.id.sb_cashier:
                CashierActivity.start(getActivity());
                break;
            case R.id.sb_guide:
                WebViewActivity.start(getActivity(),
                        "http://cdn.shop.example/repo/gala-activity-web/busintro/guide.html",
                        "", true);
                break;
            case R.id.rl_purchase_record:
                PurchaseOrderListActivity.start(getActivity());
                break;
        }
    }

    @Override
    public void requestDormStatisticsSuccess(DormStatistics result) {
        // The spinner stops as soon as this request succeeds, even while the purchase request may
        // still be running.
        mSwipeRefreshLayout.setRefreshing(false);
        // Counts become text by concatenating an empty string, while amounts are formatted through
        // StringHelper.lsAmount.
        mIbVisitorNum.setTitle(result.getToday_vistors() + "");
        mIbOrderNumber.setTitle(result.getToday_order_num() + "");
        mIbSellAmount.setTitle(StringHelper.lsAmount(result.getToday_amount()));
        mTvTotalAmount.setText(StringHelper.lsAmount(result.getTotal_amount()));
    }

    @Override
    public void requestDormStatisticsFailed() {
        // On failure only the spinner stops, and the widgets keep the values they showed last.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void requestPurchaseStatisticsSuccess(PurchaseStatistics statistics) {
        mSwipeRefreshLayout.setRefreshing(false);
        // The fields map to buttons by meaning, not by call order: to_pay goes to pre-pay,
        // to_finish to pre-receiver-good, to_delivery to pre-send, and to_handle to
        // receiver-order.
        mSbOrderPrePay.setNumber(statistics.getTo_pay());
        mSbOrderPreReceiverGood.setNumber(statistics.getTo_finish());
        mSbOrderPreSend.setNumber(statistics.getTo_delivery());
        mSbOrderReceiverOrder.setNumber(statistics.getTo_handle());
    }

    @Override
    public void requestPurchaseStatisticsFailed() {
        // The four pending counts keep their previous numbers; only the refresh indicator is
        // cleared.
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
