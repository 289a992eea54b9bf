/*
 * Screen that either sets a payment password or changes it, selected by the int extra that start
 * writes. It has the same watcher-driven flow as the login-password screen, but every password
 * must be exactly PASSWORD_LEN characters. Requests go to AccountSafeModel.paySet. In change mode
 * a "forgot" link is shown that opens ForgetPayPasswordActivity. The confirm button is disabled in
 * assignViews rather than by an initial check in initData, and after that only edits to the fields
 * re-enable it.
 */
package com.welbetia.dorm.module.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.mvp.models.impl.AccountSafeModel;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.utilty.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayPasswordActivity extends BaseCommonActivity {

    private static final String EXTRA_TYPE = "extra_type";
    /**
     * Exact required length for both the current and the new payment password: "123456" passes,
     * while "12345" or "1234567" fail.
     */
    private static final int PASSWORD_LEN = 6;

    private int mType;
    private LinearLayout mLLayoutSet;
    private LinearLayout mLLayoutReset;
    private EditText mCetPassword;
    private EditText mCetOriginPassword;
    private EditText mCetNewPassword;
    private Button mBtnConfirm;
    /**
     * Visible only in change mode. In set mode there is no existing password to recover.
     */
    private TextView mTvForget;

    private TextWatcher mTextWatcher;
    private TextWatcher mTextWatcherOrigin;
    private TextWatcher mTextWatcherNew;

    private AccountSafeModel mModel;

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, PayPasswordActivity.class);
        starter.putExtra(EXTRA_TYPE, type);
        context.startActivity(starter);
    }


    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_pay_password_set;
    }

    @Override
    protected void assignViews() {
        mLLayoutSet = fvById(R.id.llayout_set);
        mLLayoutReset = fvById(R.id.llayout_reset);
        mCetPassword = fvById(R.id.cet_password);
        mCetOriginPassword = fvById(R.id.cet_origin_password);
        mCetNewPassword = fvById(R.id.cet_new_password);
        mBtnConfirm = fvById(R.id.btn_confirm);
        // Starts the button disabled, because initData never calls checkCanSubmit. Without this
        // line the button would be enabled with empty fields until the first edit.
        mBtnConfirm.setEnabled(false);
        mTvForget = fvById(R.id.tv_forget_password);
        // Each watcher only re-runs checkCanSubmit after an edit. Separate instances let onDestroy
        // remove each from its own field.
        mTextWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) { checkCanSubmit(); }
        };

        mTextWatcherOrigin = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) { checkCanSubmit(); }
        };

        mTextWatcherNew = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) { checkCanSubmit(); }
        };

        mModel = new AccountSafeModel();
    }

    @Override
    protected void registerListeners() {
        mBtnConfirm.setOnClickListener(v -> submit());
        // Opens the recovery screen on top of this one. This screen stays open underneath.
        mTvForget.setOnClickListener(v -> ForgetPayPasswordActivity.start(PayPasswordActivity.this));

        mCetPassword.addTextChangedListener(mTextWatcher);
        mCetOriginPassword.addTextChangedListener(mTextWatcherOrigin);
        mCetNewPassword.addTextChangedListener(mTextWatcherNew);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra gives -1, which selects change mode, so the forget link is shown.
        mType = getIntent().getIntExtra(EXTRA_TYPE, -1);
        // Besides swapping the field groups and texts, each branch sets the forget link's
        // visibility. Set mode hides it and change mode shows it.
        if (mType == 0) {
            mLLayoutSet.setVisibility(View.VISIBLE);
            mLLayoutReset.setVisibility(View.GONE);
            mToolbar.setTitleText("设置支付密码");
            mBtnConfirm.setText("完成设置");
            mTvForget.setVisibility(View.GONE);
        } else {
            mLLayoutSet.setVisibility(View.GONE);
            mLLayoutReset.setVisibility(View.VISIBLE);
            mToolbar.setTitleText("修改支付密码");
            mBtnConfirm.setText("提交修改");
            mTvForget.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The watchers are all created together in assignViews, so one null check covers all three
        // removals.
        if (mTextWatcher != null) {
            mCetPassword.removeTextChangedListener(mTextWatcher);
            mCetNewPassword.removeTextChangedListener(mTextWatcherNew);
            mCetOriginPassword.removeTextChangedListener(mTextWatcherOrigin);
        }
    }

    /**
     * Unlike the login screen, both fields in change mode must be exactly 6 characters. For
     * example, a current password of "123456" with a new one of "654321" enables the button, but
     * "123456" with "65432" disables it. The returned boolean mirrors the enabled state.
     */
    private boolean checkCanSubmit() {
        boolean result = true;
        if (mType == 0) {
            String password = mCetPassword.getText().toString();
            if (TextUtils.isEmpty(password) || password.length() != PASSWORD_LEN) {
                mBtnConfirm.setEnabled(false);
                result = false;
            } else {
                mBtnConfirm.setEnabled(true);
            }
        } else {
            String originPwd = mCetOriginPassword.getText().toString();
            String newPwd = mCetNewPassword.getText().toString();
            if (TextUtils.isEmpty(originPwd) || TextUtils.isEmpty(newPwd)
                    || originPwd.length() != PASSWORD_LEN || newPwd.length() != PASSWORD_LEN) {
                mBtnConfirm.setEnabled(false);
                result = false;
            } else {
                mBtnConfirm.setEnabled(true);
            }

        }
        return result;
    }

    /**
     * Both modes call paySet. Set mode sends null as the current password, and change mode sends
     * both fields. Results are observed on the main thread so toasts and finish touch the UI
     * safely.
     */
    private void submit() {
        if (mType == 0) {
            mModel.paySet(OkParamManager.passwordSetParam(null, mCetPassword.getText().toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<RespResult>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(RespResult respResult) {
                            // Status 0 closes the screen after a success toast. Any other status
                            // keeps the user here and shows the server's message.
                            if (respResult.getStatus() == 0) {
                                ToastUtil.showMessage(PayPasswordActivity.this, "设置成功！");
                                finish();
                            } else {
                                ToastUtil.showMessage(PayPasswordActivity.this, respResult.getMsg());
                            }
                        }
                    });
        } else {
            mModel.paySet(OkParamManager.passwordSetParam(mCetOriginPassword.getText().toString(),
                    mCetNewPassword.getText().toString())).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<RespResult>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(RespResult respResult) {
                            // Same handling in change mode, except the screen finishes before the
                            // toast. The toast still uses the activity as its context.
                            if (respResult.getStatus() == 0) {
                                finish();
                                ToastUtil.showMessage(PayPasswordActivity.this, "修改成功！");
                            } else {
                                ToastUtil.showMessage(PayPasswordActivity.this, respResult.getMsg());
                            }
                        }
                    });
        }
    }
}
