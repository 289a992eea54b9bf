/*
 * Implements the box shop model by sending both statistics requests through the shared
 * HttpClientManager service, returning its Observables unchanged. No state is held here, so each
 * call builds a fresh request and the caller decides scheduling and subscription.
 */
package com.welbetia.dorm.module.box.mvp.model.impl;

import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.box.bean.BoxStatistics;
import com.welbetia.dorm.module.box.mvp.model.IBoxShopModel;
import com.welbetia.dorm.module.dorm.bean.PurchaseStatistics;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.Map;

import rx.Observable;

public class BoxShopModel implements IBoxShopModel {
    @Override
    public Observable<RespResult<BoxStatistics>> boxStatistics(Map<String, String> map) {
        // Nothing runs until the presenter subscribes to the returned Observable.
        return HttpClientManager.getInstance().getFaceSignService().boxStatistics(map);
    }

    @Override
    public Observable<RespResult<PurchaseStatistics>> purchaseStatistics(Map<String, String> map) {
        return HttpClientManager.getInstance().getFaceSignService().purchaseStatistics(map);
    }
}
