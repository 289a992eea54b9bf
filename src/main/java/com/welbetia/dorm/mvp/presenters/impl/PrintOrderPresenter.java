/*
 * Loads one tab of print orders for the current merchant's dorm in pages, filtered by the
 * OrderGroup set through setOrderGroup. getOrderList either refreshes from page 1, replacing the
 * view's data, or loads the page after mPage and appends it. An isLoading flag drops calls made
 * while a request is running. The refresh choice is kept in a field so the callback knows whether
 * to replace or append. setOrderGroup must be called before the first load, because the group's
 * code is read on every request.
 */
package com.welbetia.dorm.mvp.presenters.impl;

import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.print.bean.OrderGroup;
import com.welbetia.dorm.module.print.bean.PrintOrderResponse;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.mvp.presenters.IPresenter;
import com.welbetia.dorm.mvp.views.PrintOrderView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrintOrderPresenter implements IPresenter {

    private OrderGroup mOrderGroup;
    /**
     * mPage is the last page shown, starting at 1, so the first load-more asks for page 2.
     */
    private int mPage = 1, mPageSize = 10;
    private PrintOrderView mView;
    /**
     * Set when a request starts and cleared only in onCompleted or onError.
     */
    private boolean isLoading = false;
    private boolean mIsRefresh;

    public PrintOrderPresenter(PrintOrderView view) {
        this.mView = view;
    }

    public void setOrderGroup(OrderGroup orderGroup) {
        mOrderGroup = orderGroup;
    }

    public void getOrderList(boolean isRefresh) {
        if (isLoading) return;
        isLoading = true;
        this.mIsRefresh = isRefresh;
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("type", String.valueOf(mOrderGroup.getCode()));
        paramsMap.put("page_size", String.valueOf(mPageSize));
        // Example: after a refresh mPage is 1, so a load-more sends page 2 and, on a response,
        // mPage becomes 2. A later refresh sends page 1 again and resets mPage to 1.
        paramsMap.put("page", isRefresh ? String.valueOf(1) : String.valueOf(mPage + 1));
        paramsMap.put("dorm_id", UserAccount.currentAccount().getMerchantInfo().getRoleId().getDorm_id());
        HttpClientManager
                .getInstance()
                .getFaceSignService()
                .queryPrintOrderList(OkParamManager.fillParams(paramsMap))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<PrintOrderResponse>>() {
                    @Override
                    public void onCompleted() {
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showFailedView();
                        isLoading = false;
                    }

                    @Override
                    public void onNext(RespResult<PrintOrderResponse> printOrderRespResult) {
                        // A null response or body shows the failure view and leaves mPage
                        // unchanged.
                        if (printOrderRespResult == null || printOrderRespResult.getData() == null) {
                            mView.showFailedView();
                            return;
                        }
                        if (mIsRefresh) {
                            mPage = 1;
                            mView.changeData(printOrderRespResult.getData().getOrders());
                        } else {
                            // mPage advances on any non-null body, even when the returned order
                            // list is empty.
                            mPage++;
                            mView.addAll(printOrderRespResult.getData().getOrders());
                        }
                        // True tells the view the page held at least one order; a null or empty
                        // list passes false.
                        mView.onRefreshComplete(printOrderRespResult.getData().getOrders() != null && !printOrderRespResult.getData().getOrders().isEmpty());
                    }
                });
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

    }
}
