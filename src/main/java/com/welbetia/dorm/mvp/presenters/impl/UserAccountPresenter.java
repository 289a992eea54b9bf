/*
 * Carries out account and merchant requests on behalf of a UserView: login, logout, token refresh,
 * user info, version check, and three merchant lookups. Each method builds its parameters with
 * OkParamManager, runs the request on a background scheduler, and observes results on the Android
 * main thread. It then routes each response to the matching view callback. Status 0 means success
 * for most calls, while the basic-info and bank-card lookups test for a non-null data payload
 * instead. Account calls go through UserAccountModelImpl, the merchant lookups call the Retrofit
 * face-sign service from HttpClientManager directly, and the refresh methods can forward the same
 * events to an optional caller Subscriber.
 */
package com.welbetia.dorm.mvp.presenters.impl;

import com.welbetia.dorm.bean.result.LoginResult;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.user.BankCardInfo;
import com.welbetia.dorm.bean.user.MerchantBasicInfo;
import com.welbetia.dorm.bean.user.MerchantInfo;
import com.welbetia.dorm.bean.useraccount.Token;
import com.welbetia.dorm.bean.useraccount.VersionInfo;
import com.welbetia.dorm.module.mine.mvp.model.impl.MerchantModel;
import com.welbetia.dorm.mvp.models.impl.UserAccountModelImpl;
import com.welbetia.dorm.mvp.views.UserView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserAccountPresenter{
    /**
     * The fields are protected, so subclasses can reach the models and view directly.
     */
    protected UserAccountModelImpl mModel;
    protected UserView mView;
    protected MerchantModel mMerchantModel;
    public UserAccountPresenter(UserView view) {
        mModel = new UserAccountModelImpl();
        mView = view;
        mMerchantModel = new MerchantModel();
    }

    /**
     * Each call uses Schedulers.newThread, not the shared io pool used by the merchant lookups.
     * Status 0 goes to loginFinish; any other status goes to loginFailed with the whole result.
     */
    public void login(String userName, String pwd){
        mModel.login(OkParamManager.loginParams(userName,pwd))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request or an exception in the chain ends here, and the view gets
                    // neither loginFinish nor loginFailed.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LoginResult result) {
                        if(result.getStatus() == 0) {
                            mView.loginFinish(result);
                        }else{
                            mView.loginFailed(result);
                        }
                    }
                });


    }

    /**
     * Uses the same status rule as login. A request that fails before producing a result is
     * likewise not reported to the view.
     */
    public void logout() {
        mModel.logout(OkParamManager.getLoginOutParam())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OnlyStatusResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OnlyStatusResult result) {
                        if(result.getStatus() == 0) {
                            mView.logoutFinish(result);
                        }else{
                            mView.logoutFailed(result);
                        }
                    }
                });

    }

    /**
     * Unlike login and logout, every failure reaches the view. A request error and a non-zero
     * status both end in getTokenFailed.
     */
    public void refreshToken() {
        mModel.refreshToken(OkParamManager.tokenNewParams())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<Token>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is set on this raw-typed result; status and data keep
                        // the defaults of a new RespResult.
                        RespResult respResult = new RespResult<>();
                        respResult.setMsg(e.getMessage());
                        mView.getTokenFailed(respResult);
                    }

                    @Override
                    public void onNext(RespResult<Token> result) {
                        if(result.getStatus() == 0) {
                            mView.getTokenFinish(result);
                        }else{
                            mView.getTokenFailed(result);
                        }
                    }
                });
    }

    // 获取用户信息
    public void refreshUserInfo(Subscriber<LoginResult> subscriber) {
        // Events are forwarded to the optional subscriber before the view is told. A null
        // subscriber simply skips forwarding, so the view callbacks still run.
        mModel.getUserInfo(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginResult>() {
                    @Override
                    public void onCompleted() {
                        if (subscriber != null) {
                            subscriber.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (subscriber != null) {
                            subscriber.onError(e);
                        }
                        // null marks a request failure, while a server rejection passes the
                        // LoginResult, so getUserInfoFailed must accept null.
                        mView.getUserInfoFailed(null);
                    }

                    @Override
                    public void onNext(LoginResult result) {
                        if (subscriber != null) {
                            // The caller's subscriber receives every result, including non-zero
                            // statuses, so it has to check the status itself.
                            subscriber.onNext(result);
                        }
                        if(result.getStatus() == 0) {
                            mView.getUserInfoFinish(result);
                        }else{
                            mView.getUserInfoFailed(result);
                        }
                    }
                });

    }

    /**
     * Follows login's pattern: status 0 calls checkVersionFinish, any other status calls
     * checkVersionFailed, and request errors are ignored.
     */
    public void checkVersion() {
        mModel.checkVersion(OkParamManager.updateVersionInfoParams())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<VersionInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RespResult<VersionInfo> result) {
                        if(result.getStatus() == 0) {
                            mView.checkVersionFinish(result);
                        }else{
                            mView.checkVersionFailed(result);
                        }
                    }
                });
    }

    /**
     * The order is the reverse of refreshUserInfo. The view is updated first, then the caller's
     * subscriber, and on error getMerchantInfoFailed runs before the subscriber's onError.
     */
    public void refreshMerchantInfo(final Subscriber<RespResult<MerchantInfo>> subscriber) {
        HttpClientManager.getInstance().getFaceSignService().getMerchantInfo(OkParamManager.getOnlyTokenParam()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<MerchantInfo>>() {
                    @Override
                    public void onCompleted() {
                        if(subscriber != null){
                            subscriber.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getMerchantInfoFailed();
                        if(subscriber != null){
                            subscriber.onError(e);
                        }
                    }

                    @Override
                    public void onNext(RespResult<MerchantInfo> merchantInfoRespResult) {
                        // Only status 0 counts as success here, whatever the data holds.
                        if (merchantInfoRespResult.getStatus() == 0) {
                            mView.getMerchantInfoSuccess(merchantInfoRespResult);
                        } else {
                            mView.getMerchantInfoFailed();
                        }
                        if(subscriber != null){
                            subscriber.onNext(merchantInfoRespResult);
                        }
                    }
                });
    }

    /**
     * Success is judged by a non-null data payload, not by status. A response with status 1 but
     * data present still calls getMerchantBasicInfoSuccess, and status 0 with null data calls the
     * failure callback.
     */
    public void refreshMerchantBasicInfo(final Subscriber<RespResult<MerchantBasicInfo>> subscriber) {
        HttpClientManager.getInstance().getFaceSignService().getMerchantBasicInfo(OkParamManager.getOnlyTokenParam()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<MerchantBasicInfo>>() {
                    @Override
                    public void onCompleted() {
                        if(subscriber != null){
                            subscriber.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getMerchantBasicInfoFailed();
                        if(subscriber != null){
                            subscriber.onError(e);
                        }
                    }

                    @Override
                    public void onNext(RespResult<MerchantBasicInfo> merchantBasicInfoRespResult) {
                        if (merchantBasicInfoRespResult.getData() != null) {
                            mView.getMerchantBasicInfoSuccess(merchantBasicInfoRespResult);
                        } else {
                            mView.getMerchantBasicInfoFailed();
                        }
                        if(subscriber != null){
                            subscriber.onNext(merchantBasicInfoRespResult);
                        }
                    }
                });
    }

    /**
     * Uses the same non-null data rule as the basic-info lookup, with the view updated before the
     * caller's subscriber.
     */
    public void refreshBankCardInfo(final Subscriber<RespResult<BankCardInfo>> subscriber) {
        HttpClientManager.getInstance().getFaceSignService().getBankCardInfo(OkParamManager.getOnlyTokenParam()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<BankCardInfo>>() {
                    @Override
                    public void onCompleted() {
                        if(subscriber != null){
                            subscriber.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a request error only the caller's subscriber is told; the view gets
                        // no bank-card failure callback from this path.
                        if(subscriber != null){
                            subscriber.onError(e);
                        }
                    }

                    @Override
                    public void onNext(RespResult<BankCardInfo> bankCardInfoRespResult) {
                        if (bankCardInfoRespResult.getData() != null) {
                            mView.getBankCardInfoSuccess(bankCardInfoRespResult);
                        } else {
                            mView.getBankCardInfoFailed();
                        }
                        if(subscriber != null){
                            subscriber.onNext(bankCardInfoRespResult);
                        }
                    }
                });
    }

}
