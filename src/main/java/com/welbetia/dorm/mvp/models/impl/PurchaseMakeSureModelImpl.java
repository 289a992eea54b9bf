package com.welbetia.dorm.mvp.models.impl;

import com.welbetia.dorm.bean.purchase.PurchaseLead;
import com.welbetia.dorm.bean.purchase.RespConpons;
import com.welbetia.dorm.bean.purchase.TakeShopAddress;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.mvp.models.PurchaseMakeSureModel;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.Map;

import rx.Observable;

/**
 * Thin pass-through to the face-sign service. Each call looks up the shared client again and sets
 * no schedulers, so the caller must choose the subscribe and observe threads.
 */
public class PurchaseMakeSureModelImpl implements PurchaseMakeSureModel {
    @Override
    public Observable<RespConpons> getCoupons(Map<String, String> params) {
        return HttpClientManager.getInstance().getFaceSignService().purchaseCoupons(params);
    }

    @Override
    public Observable<RespResult<TakeShopAddress>> getAddress(Map<String, String> params) {
        return HttpClientManager.getInstance().getFaceSignService().getAddress(params);
    }

    /**
     * The params map goes to createPurchase as given; no keys are added here.
     */
    @Override
    public Observable<RespResult<PurchaseLead>> createLead(Map<String, String> params) {
        return HttpClientManager.getInstance().getFaceSignService().createPurchase(params);
    }
}
