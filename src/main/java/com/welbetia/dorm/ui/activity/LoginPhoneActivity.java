/*
 * Phone-number login screen. The user enters an 11-character phone number, requests a verification
 * code through a TimerButton, types a 6-character code and logs in through the same LoginPresenter
 * callbacks as the password screen. Text watchers enable the code button once the phone field
 * holds 11 characters, and the login button once both lengths are met. Login waits for a token the
 * same way, fetching one first when the shared account lacks it. Links open the password screen,
 * registration and the user agreement. A successful login opens the home screen and posts event
 * 2005 to close the login screens.
 */
package com.welbetia.dorm.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.welbetia.dorm.constant.Const;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.module.user.ui.activity.RegisterActivity;
import com.welbetia.dorm.module.web.WebViewActivity;
import com.welbetia.dorm.mvp.presenters.impl.LoginPresenter;
import com.welbetia.dorm.mvp.views.ILoginView;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.ui.view.PartClickableTextView;
import com.welbetia.dorm.ui.widget.CustomAlertDialog;
import com.welbetia.dorm.ui.widget.TimerButton;
import com.welbetia.dorm.utilty.StringHelper;
import com.welbetia.dorm.utilty.ToastUtil;
import com.welbetia.dorm.utilty.Util;

import org.greenrobot.eventbus.EventBus;

public class LoginPhoneActivity extends BaseCommonActivity implements View.OnClickListener, ILoginView {

    private EditText mEtPhone;
    private EditText mEtVCode;
    private TimerButton mTbVCode;
    private TextView mTvLoginByAccount;
    private Button loginButton;
    private PartClickableTextView mPctProtocol;
    private TextView mTvRegister;

    private LoginPresenter mPresenter;

    /**
     * 启动登录界面
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LoginPhoneActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_login_phone;
    }

    @Override
    protected void assignViews() {
        mEtPhone = (EditText) findViewById(R.id.et_phone);
        mEtVCode = (EditText) findViewById(R.id.et_login_vcode);
        mTbVCode = (TimerButton) findViewById(R.id.tb_vcode);
        mTvLoginByAccount = fvById(R.id.tv_change_login_type);
        // Both buttons start disabled, and only the text watchers below enable them.
        mTbVCode.setEnabled(false);
        mTvRegister = fvById(R.id.tv_register);
        mPctProtocol = fvById(R.id.pct_protocol);
        loginButton = (Button) findViewById(R.id.login_button);
        loginButton.setEnabled(false);
    }

    @Override
    protected void registerListeners() {
        loginButton.setOnClickListener(this);
        // Opens the password login screen on top of this one; this screen stays on the stack until
        // event 2005 finishes it.
        mTvLoginByAccount.setOnClickListener(view -> LoginActivity.start(LoginPhoneActivity.this));
        mTbVCode.setOnClickListener(this);
        mTvRegister.setOnClickListener(view -> RegisterActivity.start(LoginPhoneActivity.this));
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkCanLogin();
                // The code button is enabled only at exactly 11 characters; 10 or 12 disable it
                // again.
                mTbVCode.setEnabled(mEtPhone.getText().toString().length() == 11);
            }
        });

        mEtVCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Code edits update only the login button, not the code button.
                checkCanLogin();
            }
        });

        // A click on the clickable span of the protocol text opens the user agreement in a web
        // view.
        mPctProtocol.setmSpanClickListener((v) ->
                WebViewActivity.start(LoginPhoneActivity.this, "http://cdn.example/repo/gala-activity-web/merchant-agreement/index.html",
                        "用户协议", true));

    }

    private void checkCanLogin(){
        // Checks lengths only, not digits. Example: a 6-character code with a 10-character phone
        // keeps the button disabled; typing the 11th character enables it.
        if (mEtVCode.getText().toString().length() == 6 && mEtPhone.getText().toString().length() == 11) {
            loginButton.setEnabled(true);
        } else {
            loginButton.setEnabled(false);
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Fetches a token early with no callback, so a later login can skip the refresh.
        if (UserAccount.currentAccount().strToken == null) {
            UserAccount.currentAccount().updateToken();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Flags the phone field first, then the code field, showing one inline error at a time;
     * returns true only if neither field is empty.
     */
    private boolean checkLoginEdit() {

        boolean isValid = false;

        if (Util.getInstancts().checkEditIsEmpty(mEtPhone)) {
            mEtPhone.setError(StringHelper.ls(R.string.error_user_phone_empty));
        } else if (Util.getInstancts().checkEditIsEmpty(mEtVCode)) {
            mEtVCode.setError(StringHelper.ls(R.string.error_user_code_empty));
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

                    // Without a token, login runs from tokenCallBack after the token request ends.
                    if (UserAccount.currentAccount().strToken == null) {
                        UserAccount.currentAccount().updateToken(tokenCallBack);
                    } else {
                        login();
                    }
                }
                break;
            case R.id.tb_vcode:
                // Starts the countdown before the request, so it runs whether or not the code
                // request succeeds; the result arrives in getValidateCodeSuccess or
                // getValidateCodeFailed.
                mTbVCode.startTimer();
                mPresenter.getValidateCode(mEtPhone.getText().toString());
                break;
        }
    }

    private void login() {
        // Sends the phone number and code as typed.
        mPresenter.loginWithPhone(mEtPhone.getText().toString(), mEtVCode.getText().toString());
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
        // The object must be a LoginResult. Status 0 means success; any other status shows the
        // generic failure text.
        LoginResult result = (LoginResult) object;
        if (result.getStatus() == 0) {
            LoginResult.User user = ((LoginResult) object).getUser();

            UserAccount userAccount = UserAccount.currentAccount();
            // Unlike the password screen, this screen saves no username to preferences.
            userAccount.setintUserID(user.getUid());
            userAccount.loadUserInfo(user);
            userAccount.refreshUserInfo();

            AppDelegate.getApp().updateDeviceTokenAfterLogin();

            HomeActivity.start(this);
            // Other login screens that listen for 2005, such as a password screen opened from
            // here, close when this event arrives.
            EventBus.getDefault().post(new MessageEvent(2005, null));
            this.finish();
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
        dismissProgressDialog();
        // Same three-way handling as the password screen. An invalid token refreshes and retries
        // through tokenCallBack, a no-dorm error shows the apply dialog, and any other error shows
        // the server message or a generic text.
        if (Const.ErrorCode.fromInt(error.getStatus()) == Const.ErrorCode.kInvaliedTokenError) {
            UserAccount.currentAccount().updateToken(tokenCallBack);
        } else if (Const.ErrorCode.fromInt(error.getStatus()) == Const.ErrorCode.kNotExitDormError) {
            showRegisterAlert(error.getMsg());
        } else {
            showWarning(error.getMsg() != null ? error.getMsg() : StringHelper.ls(R.string.login_failed));
        }
    }

    private void showRegisterAlert(String message) {

        // Shows the server message with apply and cancel buttons.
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
     * On success it retries login with the current field text and calls getReceiveStatus. On
     * failure it closes the progress dialog and shows the error, or a token-error text when the
     * message is null.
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
        // Closes this screen when any login screen posts the success event 2005.
        if (event.getTag() == 2005) {
            finish();
        }
    }
}
