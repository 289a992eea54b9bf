/*
 * Declares a single Rx request for the list of paid box orders.
 */
package com.welbetia.dorm.mvp.models;

import com.welbetia.dorm.bean.box.RespOrderHasPay;

import java.util.Map;

import rx.Observable;

public interface BoxHasPayModel extends IBaseModel{
    Observable<RespOrderHasPay> getBoxHasPayList(Map<String, String> map);
}
