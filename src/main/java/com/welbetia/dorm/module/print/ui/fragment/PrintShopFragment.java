/*
 * Shows the print shop's statistics, namely today's order count, today's sales and the total
 * amount, fetched in one request. The request runs once when the views are assigned and again on
 * each swipe refresh. It runs on an IO thread and delivers on the main thread, where the numbers
 * are written into the views and the refresh spinner is stopped. Two setting buttons open a guide
 * web page and the shop settings screen, and initWidgets places a slide fragment in the content
 * frame.
 */
package com.welbetia.dorm.module.print.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.dorm.ui.widget.InfoButton;
import com.welbetia.dorm.module.dorm.ui.widget.SettingButton;
import com.welbetia.dorm.module.print.bean.PrintStatistics;
import com.welbetia.dorm.module.print.ui.activity.PrintShopSettingActivity;
import com.welbetia.dorm.module.web.WebViewActivity;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.fragment.CommonSlideFragment;
import com.welbetia.dorm.utilty.StringHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrintShopFragment extends BaseCommonFragment implements View.OnClickListener {

    private TextView mTvTotalAmount;

    private InfoButton mIbOrderNum, mIbSellAmount;

    private SettingButton mSbShopSetting, mSbOpenGuide;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    public PrintShopFragment() {
    }

    public static PrintShopFragment newInstance() {
        Bundle args = new Bundle();
        PrintShopFragment fragment = new PrintShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_print_shop;
    }

    @Override
    public void assignViews(View view) {
        mTvTotalAmount = fvById(view, R.id.tv_total_amount);
        mIbOrderNum = fvById(view, R.id.ib_box_number);
        mIbSellAmount = fvById(view, R.id.ib_sell_amount);
        mSbShopSetting = fvById(view, R.id.sb_shop_setting);
        mSbOpenGuide = fvById(view, R.id.sb_guide);
        mSwipeRefreshLayout = fvById(view, R.id.swipe_refresh);
        // The same color is passed four times, so the spinner keeps one color across its whole
        // cycle.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_color,
                R.color.main_color, R.color.main_color
                , R.color.main_color);
        // Starting the request here means the first load begins as soon as the views exist; the
        // results arrive later on the main thread.
        request();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initWidgets() {
        // The two arguments are passed to CommonSlideFragment as given.
        Fragment fragment = CommonSlideFragment.newInstance(5, 1);
        // replace swaps out any fragment already in frame_content, so rebuilding the views does
        // not stack copies.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_content, fragment)
                .commit();
    }

    @Override
    public void getBundleExtras(Bundle extras) {

    }

    @Override
    public void registerListener() {
        mSbOpenGuide.setOnClickListener(this);
        mSbShopSetting.setOnClickListener(this);
        mSbOpenGuide.setOnClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            request();
        });
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Only the guide and settings ids are handled; clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.sb_guide:
                WebViewActivity.start(getActivity(), "http://cdn.shop.example/activity/yunyinkaidiangonglue?t=1476413882920"
                        , "", true);
                break;
            case R.id.sb_shop_setting:
                PrintShopSettingActivity.start(getActivity());
                break;
        }
    }

    private void request() {
        // Only the token parameter is sent with the statistics request.
        HttpClientManager.getInstance().getFaceSignService()
                .printStatistics(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<PrintStatistics>>() {
                    @Override
                    public void onCompleted() {
                        // onCompleted, onError and onNext all stop the spinner, so it stops
                        // whether the call succeeds or fails.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error leaves the previously shown numbers in place.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(RespResult<PrintStatistics> printStatisticsRespResult) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Concatenating with the empty string turns the count into the text that
                        // setTitle takes.
                        mIbOrderNum.setTitle("" + printStatisticsRespResult.getData().getToday_order_num());
                        mIbSellAmount.setTitle(StringHelper.lsAmount(printStatisticsRespResult.getData().getToday_amount()));
                        mTvTotalAmount.setText(StringHelper.lsAmount(printStatisticsRespResult.getData().getTotal_amount()));
                    }
                });
    }
}
