package com.welbetia.dorm.module.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.user.MerchantInfo;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.mvp.models.IAccountSafeModel;
import com.welbetia.dorm.mvp.models.impl.AccountSafeModel;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.ui.widget.TimerButton;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 忘记支付密码：短信验证码验证后重设支付密码
 */
public class ForgetPayPasswordActivity extends BaseCommonActivity {

    /**
     * The new pay password must be exactly this many characters.
     */
    private static final int PASSWORD_LEN = 6;

    private TextView mTvPhone;
    private EditText mEtCode;
    private TimerButton mTbVCode;
    private EditText mEtPassword;
    private Button mBtnConfirm;

    private IAccountSafeModel mModel;

    public static void start(Context context) {
        Intent starter = new Intent(context, ForgetPayPasswordActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_forget_pay_password;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void assignViews() {
        mTvPhone = fvById(R.id.tv_phone);
        mEtCode = fvById(R.id.et_code);
        mTbVCode = fvById(R.id.tb_vcode);
        mEtPassword = fvById(R.id.cet_password);
        mBtnConfirm = fvById(R.id.btn_confirm);
    }

    @Override
    protected void registerListeners() {
        mTbVCode.setOnClickListener(v -> getSmsCode());
        mBtnConfirm.setOnClickListener(v -> submit());
    }

    @Override
    protected void initPresenter() {
        mModel = new AccountSafeModel();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without merchant info the phone field stays blank, but sending a code still works.
        MerchantInfo info = UserAccount.currentAccount().getMerchantInfo();
        if (info != null) {
            mTvPhone.setText(info.getPhone());
        }
    }

    private void getSmsCode() {
        // The countdown starts before the request so the button cannot be tapped again while it is
        // in flight.
        mTbVCode.startTimer();
        mModel.getSmsCode(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mTbVCode.stopTimer();
                    }

                    @Override
                    public void onNext(RespResult respResult) {
                        // A non-zero status means the code was not sent, so the timer is stopped
                        // to allow an immediate retry and the server message is shown.
                        if (respResult.getStatus() != 0) {
                            mTbVCode.stopTimer();
                            ToastUtil.showMessage(ForgetPayPasswordActivity.this, respResult.getMsg());
                        }
                    }
                });
    }

    private void submit() {
        String code = mEtCode.getText().toString();
        String password = mEtPassword.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showMessage(this, "请输入验证码");
            return;
        }
        // Only the length is checked here.
        if (password.length() != PASSWORD_LEN) {
            ToastUtil.showMessage(this, "请输入6位数字支付密码");
            return;
        }
        // Two separate maps are used: the check request carries only the code, and the reset
        // request carries the code plus the new password.
        Map<String, String> params = OkParamManager.getOnlyTokenParam();
        params.put("smscode", code);
        params.put("new_pwd", password);
        Map<String, String> check = OkParamManager.getOnlyTokenParam();
        check.put("smscode", code);
        // The password is only set after the code check returns status 0. Otherwise the check
        // response itself is passed on, so onNext shows the check's message.
        mModel.checkSmscode(check)
                .flatMap(r -> r.getStatus() == 0 ? mModel.paySetBySmsCode(params) : Observable.just(r))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showMessage(ForgetPayPasswordActivity.this, "设置失败，请重试");
                    }

                    @Override
                    public void onNext(RespResult respResult) {
                        // Status 0 here means the reset itself succeeded, since a failed check
                        // never reaches this point with status 0.
                        if (respResult.getStatus() == 0) {
                            ToastUtil.showMessage(ForgetPayPasswordActivity.this, "设置成功！");
                            finish();
                        } else {
                            ToastUtil.showMessage(ForgetPayPasswordActivity.this, respResult.getMsg());
                        }
                    }
                });
    }
}
