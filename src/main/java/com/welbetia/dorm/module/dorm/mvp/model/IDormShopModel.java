package com.welbetia.dorm.module.dorm.mvp.model;

import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.dorm.bean.DormStatistics;
import com.welbetia.dorm.module.dorm.bean.PurchaseStatistics;

import java.util.Map;

import rx.Observable;

/**
 * @ClassName: IDormShopModel
 */

public interface IDormShopModel {
    //宿舍主商店统计
    Observable<RespResult<DormStatistics>> dormStatistics(Map<String, String> params);
    //采购订单统计
    Observable<RespResult<PurchaseStatistics>> purchaseStatistics(Map<String, String> params);
}
