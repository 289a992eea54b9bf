/*
 * Lets the signed-in merchant confirm ownership of the current phone number before changing it.
 * The screen shows the account's phone, requests an SMS code for it, and checks the code the user
 * types against the server. The Next button is enabled only while the code field holds non-blank
 * text. A server status of 1 opens EditNewPhoneActivity and closes this screen. The countdown
 * button is started on each code request and stopped in onDestroy.
 */
package com.welbetia.dorm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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

public class EditPhoneActivity extends BaseActivity implements View.OnClickListener {

    private TextView mPhoneText;
    private EditText mVcodeEdit;
    private TimerButton mTimerButton;
    private Button mNextButton;


    /**
     * Listens to the code field and keeps Next enabled only while the trimmed text is non-empty,
     * so typing "  " leaves it disabled.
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
            if (TextUtils.isEmpty(s.toString().trim())) {
                mNextButton.setEnabled(false);
            } else {
                mNextButton.setEnabled(true);
            }
        }
    };

    /**
     * 启动当前Activity
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        // Passes no extras: the phone shown here comes from the current account, not from the
        // caller.
        Intent starter = new Intent(context, EditPhoneActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initListener and initData use the view fields that initView assigns.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        setContentView(R.layout.activity_user_editphone);
        mPhoneText = fvById(R.id.tv_user_phone);
        mVcodeEdit = fvById(R.id.edit_user_code);
        mTimerButton = fvById(R.id.btn_vcode);
        mNextButton = fvById(R.id.btn_next);
        // Starts disabled because the watcher only reacts to later edits and the field begins
        // empty.
        mNextButton.setEnabled(false);
    }


    private void initListener() {
        mTimerButton.setOnClickListener(this);
        mNextButton.setOnClickListener(this);
        mVcodeEdit.addTextChangedListener(mTextWatcher);
    }

    private void initData() {
        // When there is no merchant info the phone text keeps whatever the layout sets, and both
        // SMS requests send that text.
        MerchantInfo ownerInfo = UserAccount.currentAccount().getMerchantInfo();
        if (ownerInfo != null) {
            mPhoneText.setText(ownerInfo.getPhone());
        }
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.btn_vcode) {
            // The countdown starts before the request is sent and runs whatever the outcome, since
            // the callbacks below take no action.
            mTimerButton.startTimer();
            getSmsCode();
        } else if (vid == R.id.btn_next) {
            checkSmsCode();
        }
    }

    private void getSmsCode() {
        // The phone number is read back from the displayed text and trimmed, so it matches what
        // the user sees.
        RequestBean requestBean = OkRequestManager.getRequestBean(OkParamManager.getSmsCodeParam(mPhoneText.getText().toString().trim(), 0), "shopowner/smscode", 100);
        BD.dispatchRequest(3002, requestBean, OnlyStatusResult.class, new IResponseCallback() {

            @Override
            public void onSuccess(int tag, Object object) {

            }

            @Override
            public void onError(int tag, ErrorBean object) {

            }

            @Override
            public void onRegain() {

            }
        });
    }

    private void checkSmsCode() {
        String smsCode = mVcodeEdit.getText().toString().trim();
        String phone = mPhoneText.getText().toString().trim();
        // The progress dialog is closed in onSuccess and onError; onRegain leaves it as is.
        showProgressDialog(R.string.under_submission);
        RequestBean requestBean = OkRequestManager.getRequestBean(OkParamManager.checkSmsCodeParam(phone, smsCode), "shopowner/check_scmcode", 101);
        BD.dispatchRequest(3007, requestBean, OnlyStatusResult.class, new IResponseCallback() {
            @Override
            public void onSuccess(int tag, Object object) {
                EditPhoneActivity.this.dismissProgressDialog();
                OnlyStatusResult result = (OnlyStatusResult) object;
                // Status 1 moves on to entering the new number, and finish() keeps Back from
                // returning to this check; any other status shows the server message.
                if (result.getResultStatus().getStatus() == 1) {
                    startActivity(new Intent(EditPhoneActivity.this, EditNewPhoneActivity.class));
                    finish();
                } else {
                    ToastUtil.showMessage(EditPhoneActivity.this, result.getMsg());
                }
            }

            @Override
            public void onError(int tag, ErrorBean object) {
                EditPhoneActivity.this.dismissProgressDialog();
                // Shows the error message only when an error object is supplied.
                if (object != null && object instanceof ErrorBean) {
                    ToastUtil.showMessage(EditPhoneActivity.this, object.getMsg());
                }
            }

            @Override
            public void onRegain() {

            }
        });
    }


    @Override
    protected void onDestroy() {
        // Detaches the watcher and stops the countdown started in onClick before the base class
        // tears the screen down.
        mVcodeEdit.removeTextChangedListener(mTextWatcher);
        mTimerButton.stopTimer();
        super.onDestroy();
    }
}
