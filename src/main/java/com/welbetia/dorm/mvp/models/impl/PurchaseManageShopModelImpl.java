package com.welbetia.dorm.mvp.models.impl;

import com.welbetia.dorm.bean.purchase.RespManageShop;
import com.welbetia.dorm.mvp.models.PurchaseManageShopModel;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.Map;

import rx.Observable;

/**
 * Only forwards to getManageShopList. Threading and error handling are left to whoever subscribes.
 */
public class PurchaseManageShopModelImpl implements PurchaseManageShopModel {
    @Override
    public Observable<RespManageShop> getManageShops(Map<String, String> params) {
        return HttpClientManager.getInstance().getFaceSignService().getManageShopList(params);
    }
}
