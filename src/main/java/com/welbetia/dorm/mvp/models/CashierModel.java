/*
 * Declares Rx requests for cashier tab category names and for the cashier info list, each built
 * from a parameter map.
 */
package com.welbetia.dorm.mvp.models;

import com.welbetia.dorm.bean.result.CashCategoryResult;
import com.welbetia.dorm.bean.result.CashierResult;

import java.util.Map;

import rx.Observable;

public interface CashierModel extends IBaseModel {
    Observable<CashCategoryResult> getCashTabName(Map<String, String> map);

    Observable<CashierResult> getCashierInfoList(Map<String, String> map);

}
