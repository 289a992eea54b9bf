/*
 * Lets the signed-in owner edit their dormitory delivery address and save it to the server.
 * onCreate loads the layout, wires the toolbar's right-menu click to updateAddress, then fills the
 * screen from the current account's cached OwnerInfo. updateAddress rejects empty input and sends
 * an update request carrying only the address. If the reply's status is 1, it writes the address
 * into the cached OwnerInfo, persists it, returns RESULT_OK and closes. The edit field is made
 * unclickable while a request is in flight and made clickable again when the request answers.
 */
package com.welbetia.dorm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.OwnerInfo;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.ui.widget.ClearEditText;
import com.welbetia.dorm.ui.widget.DesignToolbar;
import com.welbetia.dorm.utilty.OwnerUtils;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.Map;

public class EditAddressActivity extends BaseActivity {

    private DesignToolbar toolbar;
    private TextView txtUserSchool;
    private ClearEditText editUserAddress;

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object arg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first because initListener and initData use the views it looks up; any
        // other order would hit null fields.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        setContentView(R.layout.activity_user_edit_address);
        toolbar = (DesignToolbar) findViewById(R.id.toolbar);
        txtUserSchool = (TextView) findViewById(R.id.txt_user_school);
        editUserAddress = (ClearEditText) findViewById(R.id.edit_user_address);
    }

    private void initListener() {
        toolbar.setOnRightMenuClickListener(new DesignToolbar.OnRightMenuClickListener() {
            @Override
            public void onRightClick() {
                updateAddress();
            }
        });
    }

    private void initData() {
        OwnerInfo ownerInfo = UserAccount.currentAccount().getOwnerInfo();
        if (ownerInfo != null) {
            // The three parts are joined with no separator, so "A", "B" and "C" display as "ABC".
            txtUserSchool.setText(ownerInfo.getSite_name() + ownerInfo.getDormentry_zone() + ownerInfo.getDormentry());
            editUserAddress.setText(ownerInfo.getDelivery_address());
        }
    }

    private void updateAddress() {
        final String text = editUserAddress.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showMessage(EditAddressActivity.this, "寝室地址不能为空");
            return;
        }
        // Only the second argument carries a value, so the request updates just the address and
        // passes null for the other fields.
        Map<String, String> param = OkParamManager.getUpdateUserParam(null, text, null, null);
        setClickAble(false);
        RequestBean requestBean = OkRequestManager.getRequestBean(param, "shopowner/update", 101);
        BD.dispatchRequest(3003, requestBean, OnlyStatusResult.class, new IResponseCallback() {
            @Override
            public void onSuccess(int tag, Object object) {
                setClickAble(true);
                OnlyStatusResult result = (OnlyStatusResult) object;
                // A null result or any status other than 1 leaves the screen open, with the field
                // clickable again and no message shown.
                if (result != null && result.getResultStatus().getStatus() == 1){
                    OwnerInfo ownerInfo = UserAccount.currentAccount().getOwnerInfo();
                    if (ownerInfo != null){
                        // This stores the text captured before the request, not the field's
                        // current content, so edits typed while waiting are not saved.
                        ownerInfo.setDelivery_address(text);
                        OwnerUtils.writeOwnerInfo(ownerInfo);
                    }
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(int tag, ErrorBean object) {
                setClickAble(true);
            }

            @Override
            public void onRegain() {

            }
        });

    }

    /**
     * Only the edit field's clickability changes; the toolbar's save action stays active during a
     * request.
     */
    private void setClickAble(boolean clickAble) {
        editUserAddress.setClickable(clickAble);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        hideSoftWindowFromWindow();
        super.onDestroy();
    }

    private void hideSoftWindowFromWindow() {
        // Any exception here is printed and ignored, so super.onDestroy still runs.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editUserAddress.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
