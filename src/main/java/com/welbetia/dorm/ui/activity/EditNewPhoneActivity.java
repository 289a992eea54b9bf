/*
 * Changes the merchant's phone number through an SMS code. One TextWatcher on both fields enables
 * the code button when the trimmed phone has exactly 11 characters, and enables save when a code
 * is also entered. The code button starts the TimerButton countdown and requests
 * "shopowner/smscode"; save sends the phone and code to "shopowner/update", updates the cached
 * MerchantInfo phone on status 1 and closes, or else shows the server message. onDestroy detaches
 * the watcher and stops the timer.
 */
package com.welbetia.dorm.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.bean.user.MerchantInfo;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.ui.widget.TimerButton;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.Map;

public class EditNewPhoneActivity extends BaseActivity implements View.OnClickListener {


    private EditText mPhoneText;
    private EditText mVcodeEdit;
    private TimerButton mTimerButton;
    private Button mSaveButton;


    @Override
    public void tokenRefreshed() {
//token刷新回调，不做处理
    }

    @Override
    public void accountChanged(Object args) {
//账号切换回调
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        setContentView(R.layout.activity_user_editnewphone);
        mPhoneText = fvById(R.id.edit_user_phone);
        mVcodeEdit = fvById(R.id.edit_user_code);
        mTimerButton = fvById(R.id.btn_vcode);
        mSaveButton = fvById(R.id.btn_save);

        // Both buttons start disabled because the watcher runs only when text changes, not on
        // creation.
        mTimerButton.setEnabled(false);
        mSaveButton.setEnabled(false);
    }

    private void initListener() {
        mTimerButton.setOnClickListener(this);
        mSaveButton.setOnClickListener(this);

        // The same watcher serves both fields and reads both each time, no matter which field
        // changed.
        mPhoneText.addTextChangedListener(mTextWatcher);
        mVcodeEdit.addTextChangedListener(mTextWatcher);
    }

    private void initData() {

    }

    @Override
    protected void onDestroy() {
        // Detaches the watcher and stops the countdown so neither keeps acting on this screen
        // after it is destroyed.
        mPhoneText.removeTextChangedListener(mTextWatcher);
        mVcodeEdit.removeTextChangedListener(mTextWatcher);
        mTimerButton.stopTimer();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_vcode:
                // The countdown starts before the request is sent and runs whatever the request's
                // outcome.
                mTimerButton.startTimer();
                getSmsCode();
                break;
            case R.id.btn_save:
                updatePhone();
                break;
        }

    }

    /**
     * Field initializers run before onCreate, so this watcher is already set when initListener
     * adds it.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String phone = mPhoneText.getText().toString().trim();
            String vcode = mVcodeEdit.getText().toString().trim();

            // Counts trimmed characters only: an 11-character entry enables the code button, while
            // 10 or 12 disable it.
            if (phone.length() == 11) {
                mTimerButton.setEnabled(true);
            } else {
                mTimerButton.setEnabled(false);
            }

            // Save needs both conditions; an 11-character phone with a blank code keeps save
            // disabled.
            if (phone.length() == 11 && !TextUtils.isEmpty(vcode)) {
                mSaveButton.setEnabled(true);
            } else {
                mSaveButton.setEnabled(false);
            }
        }
    };


    private void getSmsCode() {


        // The trimmed phone is sent with 1 as the second argument of getSmsCode.
        Map<String, String> params = OkParamManager.getSmsCodeParam(mPhoneText.getText().toString().trim(), 1);

        com.welbetia.dorm.net.okhttp.bean.RequestBean requestBean = OkRequestManager.getRequestBean(params, "shopowner/smscode", 100);

        BD.dispatchRequest(3002, requestBean, OnlyStatusResult.class, new IResponseCallback() {
            @Override
            public void onSuccess(int tag, Object object) {

            }

            @Override
            public void onError(int tag, com.welbetia.dorm.net.okhttp.bean.ErrorBean result) {

            }

            @Override
            public void onRegain() {

            }

        });
    }

    private void updatePhone() {
        // Final so the success callback can write the submitted number into the cached merchant
        // info.
        final String phone = mPhoneText.getText().toString().trim();
        String vcode = mVcodeEdit.getText().toString().trim();

        // The progress dialog is dismissed in both onSuccess and onError.
        showProgressDialog(R.string.under_submission);
        Map<String, String> params = OkParamManager.getUpdateUserParam(null, null, phone, vcode);

        com.welbetia.dorm.net.okhttp.bean.RequestBean requestBean = OkRequestManager.getRequestBean(params, "shopowner/update", 101);

        BD.dispatchRequest(3003, requestBean, OnlyStatusResult.class, new IResponseCallback() {
            @Override
            public void onSuccess(int tag, Object object) {
                dismissProgressDialog();
                com.welbetia.dorm.bean.result.OnlyStatusResult result = (OnlyStatusResult) object;
                // Status 1 marks success; only then is the cached phone updated, when merchant
                // info is present, and the screen closed.
                if (result.getResultStatus().getStatus() == 1) {
                    MerchantInfo merchantInfo = UserAccount.currentAccount().getMerchantInfo();
                    if (merchantInfo != null) {
                        merchantInfo.setPhone(phone);
                    }
                    finish();
                } else {
                    // Any other status keeps the screen open and shows the server message.
                    ToastUtil.showMessage(EditNewPhoneActivity.this, result.getMsg());

                }
            }

            @Override
            public void onError(int tag, com.welbetia.dorm.net.okhttp.bean.ErrorBean result) {
                dismissProgressDialog();
                // A null error shows no toast; the dialog is still dismissed first.
                if (result != null && result instanceof ErrorBean) {
                    ToastUtil.showMessage(EditNewPhoneActivity.this, result.getMsg());
                }
            }

            @Override
            public void onRegain() {

            }

        });
    }
}
