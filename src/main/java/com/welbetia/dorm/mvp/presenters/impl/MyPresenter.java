/*
 * Requests super-dorm info with a token-only parameter map and caches the promo code in shared
 * preferences under sp_promotion_code. The data is then handed to IMyView. The class does not
 * implement IPresenter and has no lifecycle methods. The view also supplies the activity used as
 * context for preferences and toasts.
 */
package com.welbetia.dorm.mvp.presenters.impl;

import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.buinour.net.result.SuperDormInfo;
import com.welbetia.dorm.module.buinour.net.result.sub.DormSuper;
import com.welbetia.dorm.mvp.views.IMyView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.SharedPreferencesUtil;
import com.welbetia.dorm.utilty.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyPresenter   {



    private IMyView mView;

    public MyPresenter(IMyView mView) {
        this.mView = mView;
    }

    /**
     * 请求代理商信息
     */
    public void requestSuperDormInfo() {

        // The request runs on the IO scheduler and the callbacks on the main thread, so the view
        // and preferences are only touched on the UI thread.
        HttpClientManager.getInstance().getFaceSignService()
                .postSuperDormInfo(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<SuperDormInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a thrown error reaches requestSuperFailed; a non-zero status shows
                        // a toast instead.
                        mView.requestSuperFailed();
                    }

                    @Override
                    public void onNext(RespResult<SuperDormInfo> superDormInfoRespResult) {

                        int errCode = superDormInfoRespResult.getStatus();
                        SuperDormInfo info = superDormInfoRespResult.getData();
                        // Success needs status 0 and a non-null data body. The promo code is
                        // written to preferences before requestSuperSuccess is called.
                        if(errCode == 0 && info != null){
                            DormSuper dormSuper = info.getDorm_super();

                            String promoCode = dormSuper.getPromo_code();
                            SharedPreferencesUtil.getInstance(mView.getBaseActivity()).put("sp_promotion_code",
                                    promoCode);
                            mView.requestSuperSuccess(superDormInfoRespResult.getData());
                        }else{
                            ToastUtil.showMessage(mView.getBaseActivity(), superDormInfoRespResult.getMsg());
                        }
                    }
                });
    }




}
