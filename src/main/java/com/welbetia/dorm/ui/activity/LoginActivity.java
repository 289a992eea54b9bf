/*
 * Username-and-password login screen that drives a LoginPresenter and reacts to its results
 * through the ILoginView callbacks. A shared text watcher keeps the login button enabled only
 * while both fields hold text. A click validates the fields, shows a progress dialog and logs in,
 * fetching a token first when the shared account has none. On success it stores the account data,
 * saves the username to shared preferences, opens the home screen and posts event 2005, which
 * closes any login screen still listening.
 */
package com.welbetia.dorm.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welbetia.dorm.AppDelegate;
import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.result.LoginResult;
import com.welbetia.dorm.constant.API;
import com.welbetia.dorm.constant.Const;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.module.web.WebViewActivity;
import com.welbetia.dorm.mvp.presenters.impl.LoginPresenter;
import com.welbetia.dorm.mvp.views.ILoginView;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.ui.widget.CustomAlertDialog;
import com.welbetia.dorm.utilty.SharedPreferencesUtil;
import com.welbetia.dorm.utilty.StringHelper;
import com.welbetia.dorm.utilty.ToastUtil;
import com.welbetia.dorm.utilty.Util;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录界面
 */
public class LoginActivity extends BaseCommonActivity implements View.OnClickListener, ILoginView {


    private Button loginButton;
    private EditText mEtUserName;
    private EditText mEtPassword;
    private TextWatcher mTextWatcher;
    private View mRootView;
    private TextView mTvForgetPassword;
    private SharedPreferencesUtil mSpUtil;

    private LoginPresenter mPresenter;

    /**
     * Times in milliseconds of the previous and latest tap on the root layout, read only by the
     * debug double-tap check; both start at 0.
     */
    private long mLastTime;
    private long mCurTime;

    /**
     * 启动登录界面
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void assignViews() {
        mSpUtil = AppDelegate.getApp().getSpUtil();
        mRootView = findViewById(R.id.root_layout);
        mEtUserName = (EditText) findViewById(R.id.login_unameEdittext);
        mEtPassword = (EditText) findViewById(R.id.login_upwdEdittext);
        loginButton = (Button) findViewById(R.id.login_button);
        mTvForgetPassword = fvById(R.id.tv_forget_password);
        // One watcher is shared by both fields, so editing either one re-runs checkCanLogin.
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCanLogin();
            }
        };
    }

    @Override
    protected void registerListeners() {
        loginButton.setOnClickListener(this);
        // The root-layout tap listener is attached only in debug builds, so the URL picker can be
        // reached only there.
        if (Const.DEBUG) {
            mRootView.setOnClickListener(this);
        }
        mTvForgetPassword.setOnClickListener(this);
        mEtPassword.addTextChangedListener(mTextWatcher);
        mEtUserName.addTextChangedListener(mTextWatcher);
        // Sets the initial button state before any typing; with both fields empty the button
        // starts disabled.
        checkCanLogin();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Pre-fills the username saved by loginSuccess; an empty stored value means none was
        // saved, and the field is left alone.
        if (!mSpUtil.getString("userName", "").equals("")) {
            mEtUserName.setText(mSpUtil.getString("userName", ""));
            // Moves the cursor to the end of the restored name.
            mEtUserName.setSelection(mEtUserName.getText().toString().length());
        }
        // Starts a token request early with no callback, so a later login click can find a token
        // and skip the refresh.
        if (UserAccount.currentAccount().strToken == null) {
            UserAccount.currentAccount().updateToken();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Checks the username before the password and flags only the first empty field with an inline
     * error; returns true only when neither field is empty.
     */
    private boolean checkLoginEdit() {

        boolean isValid = false;

        if (Util.getInstancts().checkEditIsEmpty(mEtUserName)) {
            mEtUserName.setError(StringHelper.ls(R.string.error_user_name_empty));
        } else if (Util.getInstancts().checkEditIsEmpty(mEtPassword)) {
            mEtPassword.setError(StringHelper.ls(R.string.error_user_pwd_empty));
        } else {
            isValid = true;
        }

        return isValid;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_button:
                if (checkLoginEdit()) {
                    showProgressDialog(R.string.login_working);

                    // Login needs a token. Without one, the click requests it, and login runs from
                    // tokenCallBack once the request ends.
                    if (UserAccount.currentAccount().strToken == null) {
                        UserAccount.currentAccount().updateToken(tokenCallBack);
                    } else {
                        login();
                    }
                }
                break;
            case R.id.root_layout:
                // 调试模式下一秒内连点两次根布局，进入地址选择
                mLastTime = mCurTime;
                mCurTime = System.currentTimeMillis();
                if (mCurTime - mLastTime < 1000) {
                    Intent intent = new Intent(this, UrlSelectActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_change_login_type:
                break;
            case R.id.tv_forget_password:
                // Opens the forgot-password page from API.SERVER_FORGET_PASSWORD in a web view
                // with a title.
                WebViewActivity.start(this, API.SERVER_FORGET_PASSWORD, "忘记密码", true);
        }
    }

    private void login() {
        // Sends both fields as typed, with no trimming.
        mPresenter.loginWithUsername(mEtUserName.getText().toString(), mEtPassword.getText().toString());
    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void getValidateCodeSuccess() {
        ToastUtil.showMessage(this, "获取验证码成功");
    }

    @Override
    public void loginSuccess(int tag, Object object) {
        dismissProgressDialog();
        // The presenter must pass a LoginResult here, or this cast throws. A status of 0 counts as
        // success; any other status shows the generic login-failed warning.
        LoginResult result = (LoginResult) object;
        if (result.getStatus() == 0) {
            LoginResult.User user = ((LoginResult) object).getUser();

            UserAccount userAccount = UserAccount.currentAccount();
            // Sets the user id before the rest of the user data is loaded into the shared account.
            userAccount.setintUserID(user.getUid());
            userAccount.loadUserInfo(user);
            userAccount.refreshUserInfo();

            AppDelegate.getApp().updateDeviceTokenAfterLogin();

            // The username is saved only after a successful login, and initData reads this value
            // to pre-fill the field next time.
            mSpUtil.setString("userName", mEtUserName.getText().toString());
            HomeActivity.start(this);
            this.finish();
            // Posted after finish so that any other login screen on the stack also closes, such as
            // the phone login screen that opens this one.
            EventBus.getDefault().post(new MessageEvent(2005, null));
        } else {
            showWarning(StringHelper.ls(R.string.login_failed));
        }
    }

    @Override
    public void getValidateCodeFailed() {

    }

    /**
     * 登录失败
     */
    @Override
    public void loginFailed(ErrorBean error) {
        // The dialog is closed before any branch runs, including the token retry.
        dismissProgressDialog();
        // An invalid-token error refreshes the token and, through tokenCallBack, retries the
        // login. A no-dorm error opens the apply dialog with the server message. Any other error
        // shows the server message, or a generic text when the message is null.
        if (Const.ErrorCode.fromInt(error.getStatus()) == Const.ErrorCode.kInvaliedTokenError) {
            UserAccount.currentAccount().updateToken(tokenCallBack);
        } else if (Const.ErrorCode.fromInt(error.getStatus()) == Const.ErrorCode.kNotExitDormError) {
            showRegisterAlert(error.getMsg());
        } else {
            showWarning(error.getMsg() != null ? error.getMsg() : StringHelper.ls(R.string.login_failed));
        }
    }

    private void showRegisterAlert(final String message) {

        // Shows the server message with an apply button on the right and a cancel button on the
        // left.
        new CustomAlertDialog(this, message, "申请开通", "取消").setOnClickListener(new CustomAlertDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick(DialogInterface dialog) {

            }

            @Override
            public void onRightClick(DialogInterface dialog) {
                Log.e("HPG", "register");

            }
        }).show();

    }

    @Override
    public void showLoadingView(String message) {

    }

    @Override
    public void hideLoadingView() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showToast(int messageId) {

    }

    @Override
    public void accountChanged(Object data) {

    }

    /**
     * Enables the button only while both fields are non-empty. TextUtils.isEmpty counts spaces as
     * content, so "  " still enables it. The return value matches the button state.
     */
    public boolean checkCanLogin() {
        boolean canLogin = true;
        if (TextUtils.isEmpty(mEtUserName.getText().toString()) || TextUtils.isEmpty(mEtPassword.getText().toString())) {
            loginButton.setEnabled(false);
            canLogin = false;
        } else {
            loginButton.setEnabled(true);
        }
        return canLogin;
    }


    /**
     * Shared by the click path and the invalid-token path. On success it logs in with the current
     * field text and calls getReceiveStatus. On failure it closes the progress dialog and shows
     * the error message, or a token-error text when the message is null.
     */
    private UserAccount.IRefreshTokenCallBack tokenCallBack = new UserAccount.IRefreshTokenCallBack() {

        @Override
        public void requestEnd(boolean isSucess, String errorMsg) {
            if (isSucess) {
                login();
                AppDelegate.getApp().getReceiveStatus();
            } else {
                dismissProgressDialog();
                showWarning(errorMsg == null ? StringHelper.ls(R.string.token_error) : errorMsg);
            }
        }
    };

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // 2005 is the tag that loginSuccess posts, so this screen also closes when another login
        // screen completes the login.
        if (event.getTag() == 2005) {
            finish();
        }
    }


}
