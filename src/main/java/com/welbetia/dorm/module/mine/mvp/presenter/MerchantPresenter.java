/*
 * Fetches three kinds of merchant data for an IMerchantView and turns each response into a view
 * callback or a toast. Two requests go straight to the shared service with the token-only
 * parameter map, run on the io scheduler and deliver on the Android main thread; the merchant-info
 * request goes through UserAccount and can relay results to an extra caller subscriber. A status
 * of 0 means success, and any other status shows the server message as a toast instead of a view
 * callback. The only state kept is the last successful super dorm info.
 */
package com.welbetia.dorm.module.mine.mvp.presenter;

import com.welbetia.dorm.AppDelegate;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.user.MerchantBasicInfo;
import com.welbetia.dorm.bean.user.MerchantInfo;
import com.welbetia.dorm.module.buinour.net.result.SuperDormInfo;
import com.welbetia.dorm.module.buinour.net.result.sub.DormSuper;
import com.welbetia.dorm.module.mine.mvp.view.IMerchantView;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.SharedPreferencesUtil;
import com.welbetia.dorm.utilty.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MerchantPresenter {

    /**
     * View receiving all callbacks; held for the presenter's lifetime and never cleared here.
     */
    private IMerchantView mView;
    /**
     * Last successful super dorm info; null until a request returns status 0 with non-null data.
     */
    private SuperDormInfo mSuperDormInfo;

    public MerchantPresenter(IMerchantView view) {
        this.mView = view;
    }

    /**
     * A network or parsing error calls requestSuperFailed, while a non-zero status only shows a
     * toast, so the view gets no callback in that case.
     */
    public void requestSuperDormInfo() {
        HttpClientManager.getInstance().getFaceSignService().postSuperDormInfo(OkParamManager.getOnlyTokenParam()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<SuperDormInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.requestSuperFailed();
                    }

                    @Override
                    public void onNext(RespResult<SuperDormInfo> superDormInfoRespResult) {
                        int status = superDormInfoRespResult.getStatus();
                        SuperDormInfo superDormInfo = superDormInfoRespResult.getData();
                        // Example: status 0 with data stores the promo code and notifies the view;
                        // status 0 with null data, or status 2, falls through to the toast with
                        // the server message.
                        if (status == 0 && superDormInfo != null) {
                            DormSuper dormSuper = superDormInfo.getDorm_super();
                            String promoCode = dormSuper.getPromo_code();
                            // The promo code is saved under "sp_promotion_code" before the view is
                            // told, so code reacting to the callback can already read it.
                            SharedPreferencesUtil.getInstance(AppDelegate.getApp()).put("sp_promotion_code", promoCode);
                            mView.requestSuperSuccess(superDormInfoRespResult.getData());
                            // The field is set after the view callback, so getSuperDormInfo called
                            // from inside requestSuperSuccess still returns the previous value,
                            // null on the first load.
                            mSuperDormInfo = superDormInfoRespResult.getData();

                        } else {
                            ToastUtil.showMessage(AppDelegate.getApp(), superDormInfoRespResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Returns the cached result without a network call; null until a successful
     * requestSuperDormInfo.
     */
    public SuperDormInfo getSuperDormInfo() {
        return mSuperDormInfo;
    }

    /**
     * Refreshes merchant info through UserAccount and relays each event to the optional subscriber
     * after updating the view; passing null just skips the relay.
     */
    public void requestMerchantInfo(Subscriber<RespResult<MerchantInfo>> subscriber) {
        UserAccount.currentAccount().refreshMerchantInfo(new Subscriber<RespResult<MerchantInfo>>() {

            @Override
            public void onCompleted() {
                if (subscriber != null) {
                    subscriber.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The view is told first, then the error is passed on to the caller.
                mView.requestMerchantFailed();
                if (subscriber != null) {
                    subscriber.onError(e);
                }
            }

            @Override
            public void onNext(RespResult<MerchantInfo> merchantInfoRespResult) {
                if (merchantInfoRespResult.getStatus() == 0) {
                    mView.requestMerchantSuccess(merchantInfoRespResult.getData());
                } else {
                    ToastUtil.showMessage(AppDelegate.getApp(), merchantInfoRespResult.getMsg());
                }

                // The caller's onNext gets every response, including non-zero statuses that only
                // produced a toast here, so it must check the status itself.
                if (subscriber != null) {
                    subscriber.onNext(merchantInfoRespResult);
                }
            }
        });
    }

    /**
     * Same flow as requestSuperDormInfo without caching: errors call requestMerchantBasicFailed,
     * and a non-zero status only shows a toast.
     */
    public void requestMerchantBasicInfo() {
        HttpClientManager.getInstance().getFaceSignService().getMerchantBasicInfo(OkParamManager.getOnlyTokenParam()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<MerchantBasicInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.requestMerchantBasicFailed();
                    }

                    @Override
                    public void onNext(RespResult<MerchantBasicInfo> merchantInfoRespResult) {
                        if (merchantInfoRespResult.getStatus() == 0) {
                            mView.requestMerchantBasicSuccess(merchantInfoRespResult.getData());
                        } else {
                            ToastUtil.showMessage(AppDelegate.getApp(), merchantInfoRespResult.getMsg());
                        }
                    }
                });
    }

}
