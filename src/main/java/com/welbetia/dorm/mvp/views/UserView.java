/*
 * Callbacks for eight account operations, each a finish-or-success and failed pair: login, logout,
 * user info, token, version check, merchant info, bank card info and merchant basic info. Login
 * and user info carry a LoginResult on both outcomes and logout an OnlyStatusResult on both, while
 * the three merchant and bank card failures take no argument.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.bean.result.LoginResult;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.user.BankCardInfo;
import com.welbetia.dorm.bean.user.MerchantBasicInfo;
import com.welbetia.dorm.bean.user.MerchantInfo;
import com.welbetia.dorm.bean.useraccount.Token;
import com.welbetia.dorm.bean.useraccount.VersionInfo;

public interface UserView {
    public void loginFinish(LoginResult result);
    public void loginFailed(LoginResult result);
    public void logoutFinish(OnlyStatusResult result);
    public void logoutFailed(OnlyStatusResult result);
    public void getUserInfoFinish(LoginResult result);
    public void getUserInfoFailed(LoginResult result);
    public void getTokenFinish(RespResult<Token> result);
    /**
     * Failure takes a raw RespResult rather than the Token-typed one the success variant gets, so
     * implementers cannot rely on a typed payload here.
     */
    public void getTokenFailed(RespResult result);
    public void checkVersionFinish(RespResult<VersionInfo> result);
    /**
     * As with the token pair, failure gets a raw RespResult, while success is typed to
     * VersionInfo.
     */
    public void checkVersionFailed(RespResult result);
    public void getMerchantInfoFailed();
    public void getMerchantInfoSuccess(RespResult<MerchantInfo> result);
    public void getBankCardInfoFailed();
    public void getBankCardInfoSuccess(RespResult<BankCardInfo> result);
    public void getMerchantBasicInfoFailed();
    public void getMerchantBasicInfoSuccess(RespResult<MerchantBasicInfo> result);
}
