package com.welbetia.dorm.mvp.presenters.impl;

import com.welbetia.dorm.bean.maike.MkUser;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.mvp.models.IMkModel;
import com.welbetia.dorm.mvp.models.impl.MkModel;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MkPresenter {
    private IMkModel mModel;

    public MkPresenter() {
        mModel = new MkModel();
    }

    /**
     * 开通脉客
     */
    public void applyMk(Subscriber<RespResult<MkUser>> subscriber) {
        // The caller's subscriber gets every callback on the main thread and must check the
        // response status itself.
        mModel.mkRegister(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
