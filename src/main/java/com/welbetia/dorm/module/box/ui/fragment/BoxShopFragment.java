/*
 * Shows a shop dashboard of box and purchase-order statistics and sends taps to related screens.
 * The presenter is created in initPresenter and is asked for both statistics sets on every
 * onResume and on each swipe-to-refresh. It answers through the IBoxShopView callbacks, which
 * write the figures into the views and stop the refresh spinner. onClick maps each row to an
 * activity, passing a distinct code to the purchase order list for the four order-state rows.
 * onResume and the refresh listener depend on mPresenter and the views having been set up before
 * they run.
 */
package com.welbetia.dorm.module.box.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.module.box.bean.BoxStatistics;
import com.welbetia.dorm.module.box.mvp.presenter.BoxShopPresenter;
import com.welbetia.dorm.module.box.mvp.view.IBoxShopView;
import com.welbetia.dorm.module.box.ui.activity.BoxActivity;
import com.welbetia.dorm.module.business.ui.activity.BoxSettingActivity;
import com.welbetia.dorm.module.dorm.bean.PurchaseStatistics;
import com.welbetia.dorm.module.dorm.ui.widget.InfoButton;
import com.welbetia.dorm.module.dorm.ui.widget.SettingButton;
import com.welbetia.dorm.module.order.activity.CashierActivity;
import com.welbetia.dorm.module.purchasing.ui.activity.PurchaseOrderListActivity;
import com.welbetia.dorm.module.web.WebViewActivity;
import com.welbetia.dorm.ui.fragment.CommonSlideFragment;
import com.welbetia.dorm.utilty.StringHelper;

public class BoxShopFragment extends BaseCommonFragment implements View.OnClickListener, IBoxShopView {


    private SettingButton      mSbShopSetting;
    private SettingButton      mSbCashier;
    private SettingButton      mSbOrderReceiverOrder;
    private SettingButton      mSbOrderPreSend;
    private SettingButton      mSbOrderPreReceiverGood;
    private SettingButton      mSbOrderPrePay;
    private SettingButton      mSbOpenGuide;
    private InfoButton         mIbSellAmount;
    private InfoButton         mIbBoxNum;
    private BoxShopPresenter   mPresenter;
    private TextView           mTvTotalAmount;
    private RelativeLayout     mRlPurchaseRecord;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    public BoxShopFragment() {}
    /**
     * The arguments bundle is empty and getBundleExtras ignores extras, so every instance starts
     * in the same state.
     */
    public static BoxShopFragment newInstance() {
        Bundle args = new Bundle();
        BoxShopFragment fragment = new BoxShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requesting on each resume brings the counts up to date again after the user returns from any
     * screen opened in onClick.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.requestPurchaseStatistics();
        mPresenter.requestBoxStatistics();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_box_shop;
    }

    @Override
    public void assignViews(View view) {
        mTvTotalAmount = fvById(view, R.id.tv_total_amount);
        mIbBoxNum = fvById(view, R.id.ib_box_number);
        mIbSellAmount = fvById(view, R.id.ib_sell_amount);
        mSbOrderPrePay = fvById(view, R.id.sb_pre_pay);
        mSbOrderReceiverOrder = fvById(view, R.id.sb_pre_receiver_order);
        mSbOrderPreSend = fvById(view, R.id.sb_pre_send);
        mSbOrderPreReceiverGood = fvById(view, R.id.sb_pre_receiver_good);
        mSbShopSetting = fvById(view, R.id.sb_shop_setting);
        mSbCashier = fvById(view, R.id.sb_cashier);
        mSbOpenGuide = fvById(view, R.id.sb_guide);
        mRlPurchaseRecord = fvById(view, R.id.rl_purchase_record);
        mSwipeRefreshLayout = fvById(view, R.id.swipe_refresh);
        // Passing the same color four times gives the refresh spinner a single uniform color.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_color, R.color.main_color, R.color.main_color, R.color.main_color);
    }

    @Override
    public void initPresenter() {
        mPresenter = new BoxShopPresenter(this);
    }

    @Override
    public void initWidgets() {
        // Puts the sliding content fragment into frame_content; replace removes any fragment
        // already held in that container.
        Fragment contentFragment = CommonSlideFragment.newInstance(3, 1);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, contentFragment).commit();
    }

    @Override
    public void getBundleExtras(Bundle extras) {}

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
        // Both requests start together, and each success or failure callback calls
        // setRefreshing(false), so the spinner stops as soon as the first answer arrives. For
        // example, if the box statistics return first, the spinner hides while the purchase counts
        // are still pending.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.requestPurchaseStatistics();
            mPresenter.requestBoxStatistics();
        });
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // The four order-state rows open the same list with codes 1, 2, 3 and 4, while the
        // purchase record row opens it with no code.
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
                // The host is cast to BoxActivity to read the business id and type, so a tap here
                // throws ClassCastException if the fragment sits in any other activity.
                BoxSettingActivity.start(getActivity(),((BoxActivity)getActivity()).getBizInfo().getId(),((BoxActivity)getActivity()).getBizInfo().getType());
                break;
            case R.id.sb_cashier:
                CashierActivity.start(getActivity());
                break;
            case R.id.sb_guide:
                WebViewActivity.start(getActivity(), "http://cdn.example/repo/gala-activity-web/busintro/guide.html", "", true);
                break;
            case R.id.rl_purchase_record:
                PurchaseOrderListActivity.start(getActivity());
                break;
        }
    }

    @Override
    public void requestBoxStatisticsSuccess(BoxStatistics boxStatistics) {
        mSwipeRefreshLayout.setRefreshing(false);
        // Concatenating with an empty string turns the numeric box count into the title text.
        mIbBoxNum.setTitle(boxStatistics.getBox_num() + "");
        mIbSellAmount.setTitle(StringHelper.lsAmount(boxStatistics.getSevenday_amount()));
        mTvTotalAmount.setText(StringHelper.lsAmount(boxStatistics.getTotal_amount()));
    }

    @Override
    public void requestBoxStatisticsFailed() {
        // A failure only stops the spinner; the figures already on screen stay as they were.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void requestPurchaseStatisticsFailed() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void requestPurchaseStatisticsSuccess(PurchaseStatistics data) {
        // Each count is shown on the row whose tap opens the matching list: to_finish goes to the
        // receive-goods row and to_handle to the receive-order row.
        mSbOrderPrePay.setNumber(data.getTo_pay());
        mSbOrderPreReceiverGood.setNumber(data.getTo_finish());
        mSbOrderPreSend.setNumber(data.getTo_delivery());
        mSbOrderReceiverOrder.setNumber(data.getTo_handle());
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
