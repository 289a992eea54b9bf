/*
 * Lists the account's coupons from the server and reloads them on pull-to-refresh. getCoupons runs
 * on first load and on each refresh, and the response is handled on the main thread. That handler
 * stops the refresh spinner, then either passes the list to the adapter or marks the loading view
 * failed and shows the server message. The adapter is built on the first result, and later results
 * reuse it through setData.
 */
package com.welbetia.dorm.module.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseBindingActivity;
import com.welbetia.dorm.bean.purchase.Coupon;
import com.welbetia.dorm.bean.purchase.RespConpons;
import com.welbetia.dorm.databinding.ActivityPurchaseCouponBinding;
import com.welbetia.dorm.module.purchasing.ui.adapter.SelectCouponAdapter;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponActivity extends BaseBindingActivity {

    ActivityPurchaseCouponBinding binding;
    private ListView mListView;
    private SwipeRefreshLayout refresh;
    SelectCouponAdapter adapter;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, CouponActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view is inflated through data binding before super.onCreate, so the view tree exists
        // before the base activity's startup runs; the nobtn variable is set true on this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_coupon);
        binding.setNobtn(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void assignViews() {
        mListView = (ListView) fvById(R.id.lv_coupon);
        refresh = (SwipeRefreshLayout) fvById(R.id.refresh);
        // Four entries of the same color make every step of the spinner's color cycle use
        // main_color.
        refresh.setColorSchemeResources(
                R.color.main_color,
                R.color.main_color,
                R.color.main_color,
                R.color.main_color);
    }

    @Override
    protected void registerListeners() {
        refresh.setOnRefreshListener(() -> {
            getCoupons();
        });
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getCoupons();
    }

    private void getCoupons() {
        // The request carries only the token parameter, with no page or filter argument.
        Map<String, String> params = OkParamManager.getOnlyTokenParam();
        HttpClientManager
                .getInstance()
                .getFaceSignService()
                .allCoupons(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespConpons>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both the error path and every onNext stop the spinner, so a
                        // pull-to-refresh does not stay spinning after a reply or failure.
                        refresh.setRefreshing(false);
                        mLoadingView.failed();
                        ToastUtil.showMessage(CouponActivity.this, e.getMessage());
                    }

                    @Override
                    public void onNext(RespConpons result) {
                        refresh.setRefreshing(false);
                        // Status 0 means success; any other status goes to the failure branch with
                        // the server's msg.
                        if (result != null && result.status == 0) {
                            List<Coupon> coupons = result.data.coupons;
                            setCouponsAdapter(coupons);
                        } else {
                            mLoadingView.failed();
                            ToastUtil.showMessage(CouponActivity.this, result.msg);
                        }
                    }
                });
    }

    public void setCouponsAdapter(List<Coupon> coupons) {
        // An empty list counts as a failed load for the loading view: for example, zero coupons
        // shows the failed state, while the empty list is still handed to the adapter.
        if (coupons.size() > 0) mLoadingView.success();
        else mLoadingView.failed();
        // The adapter is created on the first result; later refreshes replace its data in place,
        // so the ListView keeps the same adapter.
        if (adapter == null) {
            adapter = new SelectCouponAdapter(coupons);
            mListView.setAdapter(adapter);
        } else {
            adapter.setData(coupons);
        }
    }
}
