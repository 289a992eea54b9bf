/*
 * Runs the first step of phone-number registration. Typing in the phone and code fields toggles
 * the request-code and next buttons by text length. The request-code button asks the server to
 * send a code and starts its countdown on success. The next button has the server check the code
 * and, on success, opens password setting with the phone and code. A main-thread event tagged 2001
 * closes the screen.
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

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.web.WebViewActivity;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.view.PartClickableTextView;
import com.welbetia.dorm.ui.widget.TimerButton;
import com.welbetia.dorm.utilty.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterActivity extends BaseCommonActivity {
    private EditText mEtPhone;
    private EditText mEtVCode;
    private TimerButton mTbVCode;
    private PartClickableTextView mPctProtocol;
    private Button mBtnNext;

    /**
     * Kept as fields so onDestroy can detach the same watcher instances it attached.
     */
    private TextWatcher mTwPhone, mTwCode;

    public static void start(Context context) {
        Intent starter = new Intent(context, RegisterActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void assignViews() {
        mEtPhone = (EditText) findViewById(R.id.et_phone);
        mEtVCode = (EditText) findViewById(R.id.et_login_vcode);
        mTbVCode = (TimerButton) findViewById(R.id.tb_vcode);
        mPctProtocol = fvById(R.id.pct_protocol);

        // Both buttons start disabled, and only the text watchers below turn them on once the
        // input lengths match.
        mTbVCode.setEnabled(false);
        mBtnNext = (Button) findViewById(R.id.btn_next);
        mBtnNext.setEnabled(false);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void registerListeners() {
        mTbVCode.setOnClickListener(view -> getVCode());
        // Each phone edit re-evaluates only the request-code button; the next button is
        // re-evaluated from the code field's watcher alone.
        mEtPhone.addTextChangedListener(mTwPhone = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkCanGetCode();
            }
        });
        mEtVCode.addTextChangedListener(mTwCode = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkCanNext();
            }
        });
        mBtnNext.setOnClickListener(view -> next());
        // Tapping the clickable span of the protocol text opens the agreement page in the in-app
        // web view.
        mPctProtocol.setmSpanClickListener(view -> WebViewActivity.start(this,
                "http://static.example/repo/gala-activity-web/merchant-agreement/index.html",
                "用户协议", true));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover the case where registerListeners never ran, so the watcher fields
        // were never assigned.
        if (mTwCode != null)
            mEtVCode.removeTextChangedListener(mTwCode);
        if (mTwPhone != null)
            mEtPhone.removeTextChangedListener(mTwPhone);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    private void checkCanGetCode() {
        // Counts characters, not digits: "13800138000" (11 characters) enables the button, while
        // 10 or 12 characters disable it.
        if (mEtPhone.getText().toString().length() == 11) {
            mTbVCode.setEnabled(true);
        } else {
            mTbVCode.setEnabled(false);
        }
    }

    private void checkCanNext() {
        // Both lengths must match exactly: an 11-character phone with a 5-character code keeps
        // next disabled, and a 6th code character enables it.
        if (mEtPhone.getText().toString().length() == 11 && mEtVCode.getText().toString().length() == 6) {
            mBtnNext.setEnabled(true);
        } else {
            mBtnNext.setEnabled(false);
        }
    }

    private void getVCode() {
        showProgressDialog("请求中");
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // the dialog, timer and toasts are touched from the UI thread. The phone number is read
        // once, when the button is clicked.
        HttpClientManager.getInstance().getFaceSignService().registerGetCode(OkParamManager.registerGetCode(mEtPhone.getText().toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RespResult>() {
            @Override
            public void onCompleted() {
                RegisterActivity.this.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                // The dialog is dismissed on every outcome: success, a server-side rejection, and
                // a network error.
                RegisterActivity.this.dismissProgressDialog();
                ToastUtil.showMessage(RegisterActivity.this, "请求失败，请检查网络");
            }

            @Override
            public void onNext(RespResult respResult) {
                RegisterActivity.this.dismissProgressDialog();
                // A status of 0 counts as success; any other status shows the server's message and
                // does not start the countdown, so the user can tap again at once.
                if (respResult.getStatus() == 0) {
                    mTbVCode.startTimer();
                    ToastUtil.showMessage(RegisterActivity.this, "获取验证码成功");
                } else {
                    ToastUtil.showMessage(RegisterActivity.this, respResult.getMsg());
                }
            }
        });
    }

    private void next() {
        // Sends the phone and code as they are when next is clicked; no progress dialog is shown
        // for this request.
        HttpClientManager.getInstance().getFaceSignService()
                .registerCheckCode(OkParamManager.registerCheckCode(mEtPhone.getText().toString(), mEtVCode.getText().toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RespResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtil.showMessage(RegisterActivity.this, "请求失败，请检查网络");
            }

            @Override
            public void onNext(RespResult respResult) {
                if (respResult.getStatus() == 0) {
                    // Passes the phone and code as read when the response arrives, so edits made
                    // while the request was pending are what the next screen receives.
                    RegPasswordSettingActivity.start(RegisterActivity.this, mEtPhone.getText().toString(), mEtVCode.getText().toString());
                } else {
                    ToastUtil.showMessage(RegisterActivity.this, respResult.getMsg());
                }
            }
        });
    }

    /**
     * Delivered on the main thread; events with any tag other than 2001 are ignored and leave this
     * screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterSuccess(MessageEvent event) {
        if (event.getTag() == 2001) {
            finish();
        }
    }
}
