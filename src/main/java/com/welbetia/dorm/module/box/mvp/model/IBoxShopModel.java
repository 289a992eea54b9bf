/*
 * Declares the two statistics requests for the box shop screen, each taking a parameter map and
 * returning an Observable of a wrapped result.
 */
package com.welbetia.dorm.module.box.mvp.model;

import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.box.bean.BoxStatistics;
import com.welbetia.dorm.module.dorm.bean.PurchaseStatistics;

import java.util.Map;

import rx.Observable;

public interface IBoxShopModel {

    Observable<RespResult<BoxStatistics>> boxStatistics(Map<String, String> map);

    Observable<RespResult<PurchaseStatistics>> purchaseStatistics(Map<String, String> map);

}
