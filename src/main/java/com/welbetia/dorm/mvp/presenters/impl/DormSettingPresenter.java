/*
 * Loads a shop's business info, uploads a new shop logo from a bitmap, and turns shop switches on
 * or off, reporting each outcome to the shop-info view. All three requests use shopId, so
 * setShopId has to be called before them, or they are sent with the default 0. The info and switch
 * calls run on the IO scheduler and deliver on the main thread. The logo upload goes through
 * BD.dispatchRequest with a callback instead of an Observable.
 */
package com.welbetia.dorm.mvp.presenters.impl;

import android.graphics.Bitmap;

import com.welbetia.dorm.bean.business.BusinessInfo;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.result.shop.PortraitResult;
import com.welbetia.dorm.mvp.models.impl.BusinessModel;
import com.welbetia.dorm.mvp.views.IShopInfoView;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.FileHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DormSettingPresenter {

    private IShopInfoView mView;
    private int shopId;
    /**
     * Stored by setShopType but not read by any method shown here.
     */
    private int shopType;
    private BusinessModel mModel;

    public DormSettingPresenter(IShopInfoView view) {
        mView = view;
        mModel = new BusinessModel();
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public void refresh() {
        // Fetches business info for shopId through the face-sign service.
        HttpClientManager.getInstance().getFaceSignService()
                .businessInfo(OkParamManager.businessInfo(shopId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<BusinessInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.requestFailed();
                    }

                    @Override
                    public void onNext(RespResult<BusinessInfo> businessInfoRespResult) {
                        // Status 0 counts as success, and the business data goes to the view; any
                        // other status, or an error, reports failure.
                        if (businessInfoRespResult.getStatus() == 0) {
                            mView.requestSuccess(businessInfoRespResult.getData());
                        } else {
                            mView.requestFailed();
                        }
                    }
                });
    }

    public void uploadFile(Bitmap bitmap) {
        // The bitmap is converted to a string by FileHelper and sent with shopId to the
        // business/setlogo path.
        RequestBean requestBean = OkRequestManager.getRequestBean(OkParamManager.getUpdateShopLogoParam(shopId, FileHelper.convertBitmapToString(bitmap)), "business/setlogo", 101);
        BD.dispatchRequest(1003, requestBean, PortraitResult.class, new IResponseCallback() {
            @Override
            public void onSuccess(int tag, Object object) {
                // The success object is cast to PortraitResult, the class passed to
                // dispatchRequest above.
                PortraitResult portraitResult = (PortraitResult) object;
                mView.uploadSuccess(portraitResult);
            }

            @Override
            public void onError(int tag, ErrorBean object) {
                mView.uploadFailed();
            }

            @Override
            public void onRegain() {

            }
        });
    }

    public void setSwitch(final boolean isOn, final int type) {
        // The boolean goes to the server as 1 for on and 0 for off, together with shopId and the
        // switch type.
        mModel.setSwitch(OkParamManager.setSwitchStatusParam(shopId, type, isOn ? 1 : 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.setStatusFailed();
                    }

                    @Override
                    public void onNext(RespResult respResult) {
                        if (respResult.getStatus() == 0) {
                            // The requested state goes back to the view only when status is 0, so
                            // the view can apply the value it asked for.
                            mView.setStatusSuccess(isOn);
                        } else {
                            mView.setStatusFailed();
                        }
                    }
                });
    }
}
