/*
 * Network-backed face-sign list model in which each method builds a request parameter map with
 * OkParamManager. The map goes to the face-sign Retrofit service taken from the HttpClientManager
 * singleton. Each Observable is returned without any scheduler set, so the caller chooses the
 * threads.
 */
package com.welbetia.dorm.mvp.models.impl;

import com.welbetia.dorm.bean.result.FaceSignOrderResult;
import com.welbetia.dorm.bean.result.FaceSignPushResult;
import com.welbetia.dorm.bean.result.ResponseResult;
import com.welbetia.dorm.mvp.models.IFaceSignListModel;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.Map;

import rx.Observable;

public class FaceSignListModel implements IFaceSignListModel {


    @Override
    public Observable<FaceSignOrderResult> getListData(int status, int pageSize, int pageNo) {
        Map<String, String> params = OkParamManager.getFaceSignOrderParam(status, pageSize,
                pageNo);
        return HttpClientManager.getInstance().getFaceSignService().getFaceSignList(params);
    }

    @Override
    public Observable<FaceSignPushResult> getPushOrder(String orderNo) {
        // The pushed-order lookup and the grab request are built from the same order-number
        // parameter map.
        Map<String, String> params = OkParamManager.getPushOrderParam(orderNo);
        return HttpClientManager.getInstance().getFaceSignService().getGrabOne(params);
    }

    @Override
    public Observable<ResponseResult> grabOrder(String orderNo) {
        return HttpClientManager.getInstance().getFaceSignService().grabOrder(OkParamManager.getPushOrderParam
                (orderNo));
    }


}
