/*
 * Implements IDormShopModel by passing each params map unchanged to the matching call on
 * HttpClientManager's face sign service and returning that Rx Observable as is. It holds no state
 * and adds no threading or error handling, so callers choose schedulers and handle errors when
 * they subscribe.
 */
package com.welbetia.dorm.module.dorm.mvp.model.impl;

import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.dorm.bean.DormStatistics;
import com.welbetia.dorm.module.dorm.bean.PurchaseStatistics;
import com.welbetia.dorm.module.dorm.mvp.model.IDormShopModel;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.Map;

import rx.Observable;

/**
 * @ClassName: DormShopModel
 */

public class DormShopModel implements IDormShopModel {

    @Override
    public Observable<RespResult<DormStatistics>> dormStatistics(Map<String, String> params) {
        return HttpClientManager.getInstance().getFaceSignService().dormStatistics(params);
    }

    @Override
    public Observable<RespResult<PurchaseStatistics>> purchaseStatistics(Map<String, String> params) {
        return HttpClientManager.getInstance().getFaceSignService().purchaseStatistics(params);
    }
}
