/*
 * Final registration screen. It takes the phone number and verification code from intent extras
 * and asks for the password twice. Next is enabled only while both entries are 6 to 20 characters
 * long, and a click checks that they match before sending the register request. On a zero status
 * it opens the home screen, installs the returned user into the UserAccount singleton, refreshes
 * user info and the device token, closes itself and posts event 2001.
 */
package com.welbetia.dorm.module.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.welbetia.dorm.AppDelegate;
import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.result.LoginResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.mvp.views.ILoginView;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * class : RegPasswordSettingActivity <br>
 * description : 密码设置界面 <br>
 *
 */
public class RegPasswordSettingActivity extends BaseCommonActivity implements ILoginView{

    private EditText mEtPassword01;
    private EditText mEtPassword02;
    private Button mBtnNext;

    private String phone;
    private String code;

    private static final String EXTRA_PHONE = "EXTRA_PHONE";
    private static final String EXTRA_CODE = "EXTRA_CODE";

    /**
     * The literal extra keys written here must equal those read in initData, or phone and code
     * arrive as null.
     */
    public static void start(Context context, String phone, String code) {
        Intent starter = new Intent(context, RegPasswordSettingActivity.class);
        starter.putExtra("EXTRA_PHONE", phone);
        starter.putExtra("EXTRA_CODE", code);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_password_setting;
    }

    @Override
    protected void assignViews() {
        mEtPassword01 = (EditText) findViewById(R.id.et_password_01);
        mEtPassword02 = (EditText) findViewById(R.id.et_password_02);
        mBtnNext = (Button) findViewById(R.id.btn_next);

        // Stays disabled until checkCanSubmit sees both passwords within the allowed length.
        mBtnNext.setEnabled(false);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        phone = getIntent().getStringExtra("EXTRA_PHONE");
        code = getIntent().getStringExtra("EXTRA_CODE");
    }

    @Override
    protected void registerListeners() {
        mBtnNext.setOnClickListener(v -> {
            // Length is already enforced by the button state, so only equality is checked on
            // click.
            if (!mEtPassword01.getText().toString().equals(mEtPassword02.getText().toString())) {
                ToastUtil.showMessage(this, "两次密码输入不一致");
                return;
            }
            submit();
        });

        // Each field's watcher recomputes the button state after every edit, so changing either
        // entry can disable Next again.
        mEtPassword01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCanSubmit();
            }
        });

        mEtPassword02.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCanSubmit();
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void getValidateCodeSuccess() {

    }

    @Override
    public void loginSuccess(int tag, Object object) {

    }

    @Override
    public void getValidateCodeFailed() {

    }

    @Override
    public void loginFailed(ErrorBean errorBean) {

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

    /**
     * Checks length only, not equality. For example, 5 and 8 characters disable the button, 8 and
     * 21 disable it, and 8 and 10 enable it, leaving the mismatch to the click handler.
     */
    private void checkCanSubmit() {
        String pwd01 = mEtPassword01.getText().toString();
        String pwd02 = mEtPassword02.getText().toString();

        if (pwd01.length() >= 6 && pwd01.length() <= 20 &&
                (pwd02.length() >= 6 && pwd02.length() <= 20)) {
            mBtnNext.setEnabled(true);
        } else {
            mBtnNext.setEnabled(false);
        }
    }

    private void submit() {
        // Sends the phone, code and both passwords. The request runs on the IO scheduler and the
        // response is handled on the main thread.
        HttpClientManager.getInstance()
                .getFaceSignService()
                .register(OkParamManager.register(phone, code, mEtPassword01.getText().toString(),
                        mEtPassword02.getText().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<LoginResult.User>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only transport failures land here; a server rejection arrives in onNext
                        // with a nonzero status.
                        ToastUtil.showMessage(RegPasswordSettingActivity.this, "注册失败，请检查网络后重试");
                    }

                    @Override
                    public void onNext(RespResult<LoginResult.User> respResult) {
                        // Status 0 means the account was created and the response carries the new
                        // user.
                        if (respResult.getStatus() == 0) {
                            HomeActivity.start(RegPasswordSettingActivity.this);
                            LoginResult.User user = respResult.getData();
                            UserAccount userAccount = UserAccount.currentAccount();
                            // Stores the id before loadUserInfo, which builds UserInfo only if
                            // isLogin holds, and that also needs a token already held by the
                            // account.
                            userAccount.setintUserID(user.getUid());
                            userAccount.loadUserInfo(user);
                            userAccount.refreshUserInfo();
                            AppDelegate.getApp().updateDeviceTokenAfterLogin();
                            // The activity finishes before the login event is posted, so it does
                            // not react to its own broadcast.
                            finish();
                            //发送登录成功消息
                            EventBus.getDefault().post(new MessageEvent<>(2001, null));
                        } else {
                            // Shows the server's own message for a rejected registration.
                            ToastUtil.showMessage(RegPasswordSettingActivity.this, respResult.getMsg());
                        }
                    }
                });
    }
}
