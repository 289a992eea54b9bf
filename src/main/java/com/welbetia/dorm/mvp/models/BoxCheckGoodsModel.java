/*
 * Declares Rx requests for box goods checking: fetching the goods list, submitting an inventory
 * and cancelling one.
 */
package com.welbetia.dorm.mvp.models;

import com.welbetia.dorm.bean.box.RespCheck;
import com.welbetia.dorm.bean.result.RespResult;

import java.util.Map;

import rx.Observable;

public interface BoxCheckGoodsModel extends IBaseModel {
    Observable<RespCheck> getGoodsInfoList(Map<String, String> map);
    Observable<RespResult> inventory(Map<String, String> map);
    Observable<RespResult> cancelInventory(Map<String, String> map);
}
