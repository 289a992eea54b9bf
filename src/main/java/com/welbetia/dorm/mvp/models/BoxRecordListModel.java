/*
 * Declares a single Rx request for the list of box records.
 */
package com.welbetia.dorm.mvp.models;

import com.welbetia.dorm.bean.box.RespRecord;

import java.util.Map;

import rx.Observable;

public interface BoxRecordListModel extends IBaseModel {
    Observable<RespRecord> getBoxRecordList(Map<String, String> map);
}
