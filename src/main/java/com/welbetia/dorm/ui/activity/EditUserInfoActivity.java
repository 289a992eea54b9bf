/*
 * Edits one of three dorm fields: delivery address, Alipay name or notice. The caller picks the
 * field with the "type" extra, a string resource id that also becomes the title. All three current
 * values are copied from the account's dorm info at start. Saving replaces only the chosen copy
 * but sends all three to "dorm/updateinfo". Status 1 writes them back to the account and closes
 * with RESULT_OK; any other status posts a "kAccountChanged" notification. Cancel and Back compare
 * the field with the stored value and ask before discarding changes.
 */
package com.welbetia.dorm.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.welbetia.dorm.AppDelegate;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.utilty.NotificationCenter;

import java.util.HashMap;

public class EditUserInfoActivity extends BaseActivity implements View.OnClickListener {

    private EditText mEditText;
    /**
     * These three copies serve three purposes: initial field text, the baseline for the
     * unsaved-change check in cancel(), and the full set of values sent on save.
     */
    private String mDeliveryAddress;
    private String mZhifubao;
    private String mNotice;
    /**
     * String resource id of the field being edited, or -1 when the caller gave no "type" extra.
     */
    private int mEditType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_userinfo);
        init();
    }

    private void init() {
        mDeliveryAddress = UserAccount.currentAccount().userInfo.getDormInfo().getDeliveryAddress();
        mZhifubao = UserAccount.currentAccount().userInfo.getDormInfo().getZhifubao();
        mNotice = UserAccount.currentAccount().userInfo.getDormInfo().getNotice();
        mEditText = (EditText) findViewById(R.id.editView);
        mEditType = getIntent().getIntExtra("type", -1);

        if (mEditType != -1) {
            TextView mTitleTv = (TextView) findViewById(R.id.titleTextView);
            // The type is a string resource id, so setText(int) shows that resource's text as the
            // title.
            mTitleTv.setText(mEditType);
            if (mEditType == R.string.userinfo_address) {
                // Each field has its own length cap: 60 characters for the address, 50 for the
                // Alipay name and 90 for the notice.
                InputFilter[] filters = {new InputFilter.LengthFilter(60)};
                mEditText.setFilters(filters);
                mEditText.setText(mDeliveryAddress);
            } else if (mEditType == R.string.userinfo_alipay_name) {
                InputFilter[] filters = {new InputFilter.LengthFilter(50)};
                // Typed input for the Alipay name is limited to the listed characters: dot,
                // underscore, @, digits and ASCII letters.
                mEditText.setKeyListener(DigitsKeyListener.getInstance(
                        "._@0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLIMNOPQRSTUVWXYZ"));
                mEditText.setFilters(filters);
                mEditText.setText(mZhifubao);
            } else if (mEditType == R.string.userinfo_notic) {
                InputFilter[] filters = {new InputFilter.LengthFilter(90)};
                mEditText.setFilters(filters);
                mEditText.setText(mNotice);
            }
        }
        // Puts the cursor after the loaded text; with no recognised type the field is empty and
        // the cursor sits at 0.
        mEditText.setSelection(mEditText.getText().length());

        findViewById(R.id.cancelTextView).setOnClickListener(this);
        findViewById(R.id.saveTextView).setOnClickListener(this);
        findViewById(R.id.clearImageView).setOnClickListener(this);
    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object data) {

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.clearImageView) {
            mEditText.setText("");
        } else if (viewId == R.id.cancelTextView) {
            cancel();
        } else if (viewId == R.id.saveTextView) {
            // Each of the three callbacks below closes this dialog.
            showProgressDialog(R.string.under_submission);

            // Only the edited field's copy takes the new text; the other two keep their loaded
            // values and are sent unchanged. The copy is updated before the request, so after a
            // failed save cancel() compares against the attempted text.
            if (mEditType == R.string.userinfo_address) {
                mDeliveryAddress = mEditText.getText().toString();
            } else if (mEditType == R.string.userinfo_alipay_name) {
                mZhifubao = mEditText.getText().toString();
            } else if (mEditType == R.string.userinfo_notic) {
                mNotice = mEditText.getText().toString();
            }

            RequestBean requestBean = OkRequestManager.getRequestBean(OkParamManager.updateDormInfoParams(UserAccount.currentAccount().userInfo.getDormInfo().getDormId(), mDeliveryAddress, mZhifubao, mNotice), "dorm/updateinfo", 101);

            BD.dispatchRequest(2018, requestBean, OnlyStatusResult.class, new IResponseCallback() {
                @Override
                public void onSuccess(int tag, Object object) {
                    dismissProgressDialog();
                    // The device token update runs on any success response, before the status is
                    // checked.
                    AppDelegate.getApp().updateDeviceTokenAfterLogin();
                    if (object != null && object instanceof OnlyStatusResult) {
                        OnlyStatusResult result = (OnlyStatusResult) object;
                        // Status 1 copies all three values into the account's dorm info so other
                        // screens see the saved data, then returns RESULT_OK to the caller.
                        if (result.getResultStatus().getStatus() == 1) {
                            UserAccount.currentAccount().userInfo.getDormInfo().setDeliveryAddress(mDeliveryAddress);
                            UserAccount.currentAccount().userInfo.getDormInfo().setZhifubao(mZhifubao);
                            UserAccount.currentAccount().userInfo.getDormInfo().setNotice(mNotice);
                            Toast.makeText(EditUserInfoActivity.this, "修改成功", Toast.LENGTH_LONG).show();
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            Toast.makeText(EditUserInfoActivity.this, "修改失败", Toast.LENGTH_LONG).show();
                            // On a failed status, the server message and status code are forwarded
                            // through editError.
                            editError(result.getMsg(), result.getStatus());
                        }
                    }
                }

                @Override
                public void onError(int tag, ErrorBean object) {
                    dismissProgressDialog();
                    showWarning(object.getMsg());
                }

                @Override
                public void onRegain() {
                    // onRegain only closes the dialog; no retry is made here.
                    dismissProgressDialog();
                }
            });
        }
    }


    /**
     * Packs the message under "msg" and the code under "code", then posts the map to observers of
     * "kAccountChanged".
     */
    private void editError(String topTip, int code) {
        HashMap<String, Object> userInfo = new HashMap<>();
        userInfo.put("msg", topTip);
        userInfo.put("code", code);
        NotificationCenter.defaultCenter().postNotification("kAccountChanged", userInfo);
    }

    /**
     * 点击返回检测用户是否确认放弃本次更改
     */
    public void cancel() {
        // Hides the keyboard first so it does not stay over the confirmation dialog.
        hideSoftInputFromWindow();
        // For each type, unchanged text finishes at once and changed text asks first. With type -1
        // no branch matches, so Back neither asks nor closes the screen.
        if (mEditType == R.string.userinfo_address) {
            if (!mEditText.getText().toString().equals(mDeliveryAddress)) {
                showDialog();
            } else
                finish();
        } else if (mEditType == R.string.userinfo_alipay_name) {

            if (!mEditText.getText().toString().equals(mZhifubao)) {
                showDialog();
            } else
                finish();
        } else if (mEditType == R.string.userinfo_notic) {
            if (!mEditText.getText().toString().equals(mNotice)) {
                showDialog();
            } else
                finish();
        }
    }

    /**
     * 弹出提示，说明退出本次修改
     */
    public void showDialog() {
        // The negative button has no listener, so it only dismisses the dialog and editing
        // continues.
        new AlertDialog.Builder(EditUserInfoActivity.this, R.style.AppTheme_Dialog_Alert)
                .setTitle(R.string.hint)
                .setMessage(R.string.cancle_hint)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.determine, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // 不真正操作，放弃本次更改
                        EditUserInfoActivity.this.setResult(RESULT_CANCELED);
                        finish();
                    }
                })
                .create().show();
    }

    /**
     * 进行点击屏幕返回，按键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through cancel(); returning true stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftInputFromWindow() {
        InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        IBinder iBinder = mEditText.getWindowToken();
        inputmanger.hideSoftInputFromWindow(iBinder, 0);
    }
}
