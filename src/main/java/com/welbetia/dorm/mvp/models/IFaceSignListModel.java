/*
 * Data-source contract for the face-sign order list: a paged order query by status, a lookup of
 * one pushed order, and a grab request, each returned as an Rx Observable.
 */
package com.welbetia.dorm.mvp.models;

import com.welbetia.dorm.bean.result.FaceSignOrderResult;
import com.welbetia.dorm.bean.result.FaceSignPushResult;
import com.welbetia.dorm.bean.result.ResponseResult;

import rx.Observable;

public interface IFaceSignListModel extends IBaseModel {
    Observable<FaceSignOrderResult> getListData(int status, int pageSize, int pageNo);

    Observable<FaceSignPushResult> getPushOrder(String orderNo);

    Observable<ResponseResult> grabOrder(String orderNo);
}
