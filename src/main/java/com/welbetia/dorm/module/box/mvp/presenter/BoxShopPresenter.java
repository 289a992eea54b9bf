/*
 * Connects the box shop view to its model. Each request method builds a token-only parameter map,
 * runs the network call on the io scheduler, and delivers the outcome to the view on the Android
 * main thread. A response counts as successful only when both the wrapper and its data are
 * non-null; a null wrapper, null data or any stream error ends in the matching failed callback.
 * The two requests are independent, so they may be issued in any order or together.
 */
package com.welbetia.dorm.module.box.mvp.presenter;

import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.box.bean.BoxStatistics;
import com.welbetia.dorm.module.box.mvp.model.IBoxShopModel;
import com.welbetia.dorm.module.box.mvp.model.impl.BoxShopModel;
import com.welbetia.dorm.module.box.mvp.view.IBoxShopView;
import com.welbetia.dorm.module.dorm.bean.PurchaseStatistics;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BoxShopPresenter {
    IBoxShopView mView;
    IBoxShopModel mModel;

    public BoxShopPresenter(IBoxShopView view){
        mView=view;
        // The model is created here rather than injected, so this presenter always talks to the
        // network-backed BoxShopModel.
        mModel=new BoxShopModel();
    }

    public void requestBoxStatistics(){
        // Work runs on the io scheduler and view callbacks run on the main thread, so the view may
        // touch widgets directly in them.
        mModel.boxStatistics(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<BoxStatistics>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.requestBoxStatisticsFailed();
                    }

                    @Override
                    public void onNext(RespResult<BoxStatistics> boxStatisticsRespResult) {
                        // A response that arrives without data is reported as a failure, so the
                        // view never receives null in the success callback.
                        if(boxStatisticsRespResult==null
                                ||boxStatisticsRespResult.getData()==null){
                            mView.requestBoxStatisticsFailed();
                        }else {
                            mView.requestBoxStatisticsSuccess(boxStatisticsRespResult.getData());
                        }
                    }
                });
    }

    /**
     * Follows the same threading and null-check pattern as the box statistics request, ending in
     * the purchase callbacks instead.
     */
    public void requestPurchaseStatistics(){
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
                        // Either a null wrapper or null data takes the failed path here.
                        if(purchaseStatisticsRespResult==null
                                ||purchaseStatisticsRespResult.getData()==null){
                            mView.requestPurchaseStatisticsFailed();
                        }else {
                            mView.requestPurchaseStatisticsSuccess(purchaseStatisticsRespResult.getData());
                        }
                    }
                });
    }

}
