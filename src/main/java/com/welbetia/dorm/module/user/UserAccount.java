/*
 * Keeps one process-wide account object holding the signed-in user id and token. Both are read
 * from shared preferences on first access and written back whenever they are set. The object is
 * the view for its presenter: login, logout, updateToken and checkNewVersion store a caller's
 * callback in a field and ask the presenter to start a request, and the matching Finish or Failed
 * method then updates cached state and forwards to that stored callback. Merchant, basic merchant
 * and bank card data are cached from their success methods. A flag lets only one token refresh run
 * until a token or user-info result clears it.
 */
package com.welbetia.dorm.module.user;

import android.text.TextUtils;

import com.welbetia.dorm.AppDelegate;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.UserInfo;
import com.welbetia.dorm.bean.result.LoginResult;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.result.ValidateCode;
import com.welbetia.dorm.bean.user.BankCardInfo;
import com.welbetia.dorm.bean.user.MerchantBasicInfo;
import com.welbetia.dorm.bean.user.MerchantInfo;
import com.welbetia.dorm.bean.useraccount.Token;
import com.welbetia.dorm.bean.useraccount.VersionInfo;
import com.welbetia.dorm.mvp.models.UserAccountModel;
import com.welbetia.dorm.mvp.models.impl.UserAccountModelImpl;
import com.welbetia.dorm.mvp.presenters.impl.UserAccountPresenter;
import com.welbetia.dorm.mvp.views.UserView;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.utilty.AppConfig;
import com.welbetia.dorm.utilty.SharedPreferencesUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserAccount implements UserView{

    /**
     * Built lazily by currentAccount and reset by shutdown, so the next access rebuilds the
     * account from preferences.
     */
    private static UserAccount instance = null;
    /**
     * Built during field initialization, so the presenter already exists when the constructor body
     * calls updateToken.
     */
    private UserAccountPresenter presenter = new UserAccountPresenter(this);

    private SharedPreferencesUtil mSpUtil;

    /**
     * Zero means no signed-in user; isLogin needs a value above zero.
     */
    public long intUserID = 0;
    public String strToken = null;
    public UserInfo userInfo = null;

    private UserAccountModel mModel;

    public MerchantInfo merchantInfo;
    private MerchantBasicInfo merchantBasicInfo;
    private BankCardInfo bankCardInfo;

    public MerchantInfo getMerchantInfo() {
        return merchantInfo;
    }

    public MerchantBasicInfo getMerchantBasicInfo() {
        return merchantBasicInfo;
    }

    public void setMerchantBasicInfo(MerchantBasicInfo merchantBasicInfo) {
        this.merchantBasicInfo = merchantBasicInfo;
    }

    public void setMerchantInfo(MerchantInfo merchantInfo) {
        this.merchantInfo = merchantInfo;
    }

    public BankCardInfo getBankCardInfo() {
        return bankCardInfo;
    }

    public void setBankCardInfo(BankCardInfo bankCardInfo) {
        this.bankCardInfo = bankCardInfo;
    }

    /**
     * Restores id and token from preferences. A missing token starts a refresh at once, before
     * mModel is assigned, which the presenter-based refresh does not use.
     */
    private UserAccount() {
        mSpUtil = AppDelegate.getApp().getSpUtil();

        long user_id = mSpUtil.getLong("user_id", 0);
        String token = mSpUtil.getString("token", null);

        intUserID = user_id;
        strToken = token;
        if (strToken == null)
            updateToken();

        mModel = new UserAccountModelImpl();
    }

    /**
     * Stores the returned uid through setintUserID before loadUserInfo, because loadUserInfo only
     * builds UserInfo when isLogin holds with that id.
     */
    @Override
    public void getUserInfoFinish(LoginResult data) {
        if (data.getUser() != null) {
            currentAccount().setintUserID(data.getUser().getUid());
            currentAccount().loadUserInfo(data.getUser());
        }
        // Also clears the token refresh guard, so a user-info result releases a pending
        // updateToken.
        isRefreshingToken = false;
    }

    @Override
    public void getMerchantInfoSuccess(RespResult<MerchantInfo> restResult) {
        merchantInfo = restResult.getData();
    }

    @Override
    public void getMerchantBasicInfoSuccess(RespResult<MerchantBasicInfo> restResult) {
        merchantBasicInfo = restResult.getData();
    }

    @Override
    public void getBankCardInfoSuccess(RespResult<BankCardInfo> restResult) {
        bankCardInfo = restResult.getData();
    }

    /**
     * 是否绑定了银行卡
     */
    public boolean hasBankCard() {
        // A null card record or an empty card number both count as no card.
        return bankCardInfo != null && !TextUtils.isEmpty(bankCardInfo.getCard_number());
    }

    @Override
    public void loginFinish(LoginResult data) {
        // Reports to the listener stored by login, with tag 1.
        loginListener.onSuccess(1, data);
    }

    @Override
    public void logoutFinish(OnlyStatusResult data) {
        responseListener.onSuccess(1, data);
    }

    @Override
    public void getTokenFinish(RespResult<Token> data) {
        // A null token leaves the previously stored token in place, yet the callback below still
        // reports success.
        if (data.getData().getToken() != null) {
            currentAccount().setToken(data.getData().getToken());
        }
        isRefreshingToken = false;
        if (iRefreshTokenCallBack != null) {
            iRefreshTokenCallBack.requestEnd(true, data.getMsg());
        }
    }

    @Override
    public void checkVersionFinish(RespResult<VersionInfo> data) {
        // Stored even when no callback is set, so hasNewVersion can compare it later.
        versionInfo = data.getData();

        if (callBack == null)
            return;

        callBack.getInfoFinish(data.getData().getForceUpdate());
    }

    /**
     * 刷新token回调
     */
    public interface IRefreshTokenCallBack {
        /**
         * 请求结束回调
         *
         * @param result     结果
         * @param resultCode 结果信息
         */
        void requestEnd(boolean result, String resultCode);
    }

    /**
     * Set by each updateToken call that is not skipped; it may be null when the no-argument
     * overload started the refresh.
     */
    private IRefreshTokenCallBack iRefreshTokenCallBack;

    /**
     * 检查版本信息回调
     */
    public interface CheckUpdateCallBack {
        /**
         * @param forceUpdate 强制更新标识
         */
        void getInfoFinish(int forceUpdate);
    }

    CheckUpdateCallBack callBack;
    IResponseCallback responseListener;
    IResponseCallback loginListener;
    /**
     * True from updateToken until a token or user-info result arrives; while true, further
     * updateToken calls return without invoking their callbacks.
     */
    private boolean isRefreshingToken = false;
    public VersionInfo versionInfo;

    @Override
    public void loginFailed(LoginResult data) {
        ErrorBean errorBean = new ErrorBean(data.getMsg());
        // Copies the server status into the error so the listener can tell rejection kinds apart.
        errorBean.setStatus(data.getStatus());
        loginListener.onError(1, errorBean);
    }

    @Override
    public void logoutFailed(OnlyStatusResult data) {
        ErrorBean errorBean = new ErrorBean(data.getMsg());
        responseListener.onError(1, errorBean);
    }

    @Override
    public void getTokenFailed(RespResult data) {
        // Clearing the guard lets the next updateToken call start a fresh request.
        isRefreshingToken = false;
        if (iRefreshTokenCallBack != null){
            iRefreshTokenCallBack.requestEnd(false, data.getMsg());
        }
    }

    @Override
    public void getUserInfoFailed(LoginResult data) {
        isRefreshingToken = false;
    }

    @Override
    public void checkVersionFailed(RespResult data) {
        if (callBack == null) {
            return;
        }

        // A failed check is reported as 0, the same value the caller receives for a non-forced
        // update.
        callBack.getInfoFinish(0);
    }

    @Override
    public void getMerchantInfoFailed() {

    }

    @Override
    public void getMerchantBasicInfoFailed() {

    }

    @Override
    public void getBankCardInfoFailed() {

    }

    /**
     * 单例调用
     */
    public static UserAccount currentAccount() {
        // The first call also builds UserInfo when the restored id and token already satisfy
        // isLogin.
        if (instance == null) {
            instance = new UserAccount();
            instance.loadUserInfo();
        }
        return instance;
    }

    public static void shutdown() {
        // Lets the current UserInfo release its resources before the singleton is dropped.
        if (instance != null){
            if (instance.userInfo != null){
                instance.userInfo.shutdown();
            }
        }
        instance = null;
    }

    public void setToken(String token) {
        strToken = token;
        // Persists the token so the constructor restores it on the next start.
        mSpUtil.setString("token", token);
    }

    public void setintUserID(long userID) {
        intUserID = userID;
        mSpUtil.setLong("user_id", intUserID);
    }

    public void updateToken() {
        updateToken(null);
    }

    public void updateToken(IRefreshTokenCallBack callBack) {
        // A call made while a refresh is running is dropped, and its callback is never stored or
        // invoked.
        if (isRefreshingToken) {
            return;
        }

        this.iRefreshTokenCallBack = callBack;
        isRefreshingToken = true;

        presenter.refreshToken();
    }

    /**
     * 用户是否登录
     */
    public boolean isLogin() {
        // Both parts are needed: id 42 with an empty token gives false, and so does id 0 with any
        // token.
        return intUserID > 0 && strToken != null && strToken.length() > 0;
    }

    public void logout(IResponseCallback listener) {
        // When not signed in, no request is sent and the listener is never called.
        if (isLogin()){
            responseListener = listener;
            presenter.logout();
        }
    }

    public void clearAccount() {
        // Zeroing the id alone makes isLogin false; strToken and userInfo keep their in-memory
        // values.
        intUserID = 0;

        mSpUtil.remove("user_id");
        mSpUtil.remove("token");
        mSpUtil.remove("dorm_id");
        mSpUtil.remove("sp_promotion_code");
        mSpUtil.remove("sp_user_icon");

        // Broadcasts event code 1001 with a null payload to subscribers on the default bus.
        EventBus.getDefault().post(new MessageEvent<LoginResult.User>(1001, null));
    }

    public String homeDirectory() {
        String strPath = null;
        // Returns null when the base product path is unavailable.
        if ((strPath = AppConfig.getLocalProductPath()) == null) {
            return null;
        }
        // Appends the user id as a folder, for example id 42 gives base plus "42/", and uses
        // "guest/" for id 0. The folder is created if it is missing.
        if (intUserID != 0) {
            strPath += String.valueOf(intUserID) + "/";
        } else {
            strPath += "guest/";
        }
        File file = new File(strPath);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        return strPath;
    }

    /*加载userInfo*/
    public void loadUserInfo() {
        // When isLogin is false, userInfo keeps whatever value it had before.
        if (isLogin()) {
            homeDirectory();
            userInfo = new UserInfo(intUserID);
        }
    }

    public void loadUserInfo(LoginResult.User user) {
        // Same as the no-argument version, but seeds UserInfo with the user returned by the
        // server.
        if (isLogin()){
            homeDirectory();
            userInfo = new UserInfo(intUserID, user);
        }
    }

    public void refreshUserInfo() {
        refreshUserInfo(null);
    }

    /**
     * The subscriber may be null, as the no-argument overload passes.
     */
    public void refreshUserInfo(Subscriber<LoginResult> subscriber) {
        presenter.refreshUserInfo(subscriber);
    }

    public void refreshMerchantInfo(Subscriber<RespResult<MerchantInfo>> subscriber) {
        presenter.refreshMerchantInfo(subscriber);
    }

    public void refreshMerchantBasicInfo(Subscriber<RespResult<MerchantBasicInfo>> subscriber) {
        presenter.refreshMerchantBasicInfo(subscriber);
    }

    public void refreshBankCardInfo(Subscriber<RespResult<BankCardInfo>> subscriber) {
        presenter.refreshBankCardInfo(subscriber);
    }

    public void checkNewVersion(CheckUpdateCallBack callBack) {
        this.callBack = callBack;
        presenter.checkVersion();
    }

    public boolean hasNewVersion() {
        // False until a version check has succeeded. For example, a server code of 12 against a
        // local code of 11 gives true.
        return versionInfo != null && versionInfo.getVersionCode() > AppConfig.sharedInstance().versionCode;
    }

    public void login(IResponseCallback listener, String username, String password) {
        loginListener = listener;
        presenter.login(username, password);
    }

    public void getValidateCode(String phone, Subscriber<RespResult<ValidateCode>> subscriber) {
        // Goes straight to the model instead of the presenter. The request runs on the IO
        // scheduler and results reach the subscriber on the main thread.
        mModel.getValidateCode(OkParamManager.getValidateCode(phone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 是否是舍佣户
     */
    public boolean isDormer() {
        // Roles 0 and 2 are not dormers and any other role is, so role 1 gives true. userInfo must
        // have been loaded first.
        return !(userInfo.getBasicInfo().getRole() == 2 || userInfo.getBasicInfo().getRole() == 0);
    }
}
