package com.welbetia.dorm.mvp.models.impl;

import com.welbetia.dorm.bean.result.CashCategoryResult;
import com.welbetia.dorm.bean.result.CashierResult;
import com.welbetia.dorm.mvp.models.CashierModel;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.Map;

import rx.Observable;

/**
 * Same two requests as CashListModel, exposed through a different model interface.
 */
public class CashierModelImpl implements CashierModel {
    @Override
    public Observable<CashCategoryResult> getCashTabName(Map<String, String> map) {
        return HttpClientManager.getInstance().getFaceSignService().getCashTabName(map);
    }

    @Override
    public Observable<CashierResult> getCashierInfoList(Map<String, String> map) {
        return HttpClientManager.getInstance().getFaceSignService().getCashierInfoList(map);
    }
}
