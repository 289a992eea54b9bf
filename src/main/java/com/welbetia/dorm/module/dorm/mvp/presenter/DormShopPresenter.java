/*
 * Fetches two sets of shop statistics for an IDormShopView. Each request method builds token-only
 * parameters and gets an RxJava Observable from the model. It subscribes on the IO scheduler and
 * delivers results on the Android main thread. A stream error, a null response and a response with
 * null data are all reported through the matching failed callback. So the view's success callbacks
 * only ever receive non-null data.
 */
package com.welbetia.dorm.module.dorm.mvp.presenter;

import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.dorm.bean.DormStatistics;
import com.welbetia.dorm.module.dorm.bean.PurchaseStatistics;
import com.welbetia.dorm.module.dorm.mvp.model.IDormShopModel;
import com.welbetia.dorm.module.dorm.mvp.model.impl.DormShopModel;
import com.welbetia.dorm.module.dorm.mvp.view.IDormShopView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DormShopPresenter {

    IDormShopView mView;
    IDormShopModel mModel;


    /**
     * Builds its own DormShopModel instead of taking one, so callers cannot supply a different
     * model.
     */
    public DormShopPresenter(IDormShopView iView) {
        mView = iView;
        mModel = new DormShopModel();
    }

    public void requestDormStatistics() {
        mModel.dormStatistics(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<DormStatistics>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.requestDormStatisticsFailed();
                    }

                    @Override
                    public void onNext(RespResult<DormStatistics> dormStatisticsRespResult) {
                        // A missing wrapper and a wrapper without data are treated like an error,
                        // so requestDormStatisticsSuccess never gets null.
                        if (dormStatisticsRespResult == null || dormStatisticsRespResult.getData() == null) {
                            mView.requestDormStatisticsFailed();
                        } else {
                            mView.requestDormStatisticsSuccess(dormStatisticsRespResult.getData());
                        }
                    }

                });
    }

    /**
     * Follows the same flow as requestDormStatistics but for purchase statistics; the two requests
     * run independently and may finish in either order.
     */
    public void requestPurchaseStatistics() {
        mModel.purchaseStatistics(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<PurchaseStatistics>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.requestPurchaseStatisticsFailed();
                    }

                    @Override
                    public void onNext(RespResult<PurchaseStatistics> purchaseStatisticsRespResult) {
                        // Applies the same null check as the dorm request, keeping null out of
                        // requestPurchaseStatisticsSuccess.
                        if (purchaseStatisticsRespResult == null || purchaseStatisticsRespResult.getData() == null) {
                            mView.requestPurchaseStatisticsFailed();
                        } else {
                            mView.requestPurchaseStatisticsSuccess(purchaseStatisticsRespResult.getData());
                        }
                    }

                });
    }
}
