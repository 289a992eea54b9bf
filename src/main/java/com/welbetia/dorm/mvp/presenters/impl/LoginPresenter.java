/*
 * Handles login-screen requests: getting a phone verification code, logging in with phone and
 * code, and logging in with username and password. The code request goes through the current
 * UserAccount with an Rx Subscriber. The two logins build a request bean for their path and pass
 * it to BD.dispatchRequest with LoginResult as the result class. Each outcome is forwarded to the
 * login view, and the login callbacks also pass on the tag and raw result.
 */
package com.welbetia.dorm.mvp.presenters.impl;

import com.welbetia.dorm.bean.result.LoginResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.result.ValidateCode;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.mvp.presenters.IPresenter;
import com.welbetia.dorm.mvp.views.ILoginView;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;

import rx.Subscriber;

public class LoginPresenter implements IPresenter {

    private ILoginView mView;

    public LoginPresenter(ILoginView view) {
        mView = view;
    }

    public void getValidateCode(String phone) {
        UserAccount.currentAccount().getValidateCode(phone,
                new Subscriber<RespResult<ValidateCode>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getValidateCodeFailed();
                    }

                    @Override
                    public void onNext(RespResult<ValidateCode> validateCodeRespResult) {
                        // A null response or null data counts as failure even when the request
                        // itself succeeded.
                        if (validateCodeRespResult == null || validateCodeRespResult.getData() == null) {
                            mView.getValidateCodeFailed();
                        } else {
                            mView.getValidateCodeSuccess();
                        }
                    }
                });
    }

    public void loginWithPhone(String phone, String code) {
        // Phone login posts the phone and code to user/phone/login; its dispatch tag, 2018,
        // differs from the username login's 2019.
        RequestBean bean = OkRequestManager.getRequestBean(OkParamManager.loginWithPhone(phone, code), "user/phone/login", 101);
        BD.dispatchRequest(2018, bean, LoginResult.class, new IResponseCallback() {
            @Override
            public void onSuccess(int tag, Object object) {
                // The tag and the untyped result object go to the view as received, so the view
                // has to handle the LoginResult.
                mView.loginSuccess(tag, object);
            }

            @Override
            public void onError(int tag, ErrorBean error) {
                mView.loginFailed(error);
            }

            @Override
            public void onRegain() {

            }
        });
    }

    public void loginWithUsername(String username, String password) {
        // Username login posts the credentials to user/login with tag 2019 and shares the success
        // and failure handling of phone login.
        RequestBean bean = OkRequestManager.getRequestBean(OkParamManager.loginParams(username, password), "user/login", 101);
        BD.dispatchRequest(2019, bean, LoginResult.class, new IResponseCallback() {
            @Override
            public void onSuccess(int tag, Object object) {
                mView.loginSuccess(tag, object);
            }

            @Override
            public void onError(int tag, ErrorBean error) {
                mView.loginFailed(error);
            }

            @Override
            public void onRegain() {

            }
        });
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void detachView() {

    }
}
