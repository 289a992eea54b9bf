/*
 * Edits the merchant's delivery address. onCreate inflates the views, connects the toolbar's right
 * menu to updateAddress, and fills the form from the cached merchant info. Saving rejects an empty
 * address and sends the address to the server with no building id. On status 0 it writes the
 * address back into the cached merchant info, sets RESULT_OK and finishes; otherwise it shows a
 * failure toast. The soft keyboard is hidden when the screen is destroyed.
 */
package com.welbetia.dorm.module.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.bean.user.MerchantBasicInfo;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.activity.BaseActivity;
import com.welbetia.dorm.ui.widget.ClearEditText;
import com.welbetia.dorm.ui.widget.DesignToolbar;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditAddressActivity extends BaseActivity {

    private DesignToolbar toolbar;
    private TextView txtUserSchool;
    private ClearEditText editUserAddress;

    public static void start(Context context) {
        Intent starter = new Intent(context, EditAddressActivity.class);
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
        // initView must run first, because the listener and data steps use the views it looks up.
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
        MerchantBasicInfo merchantBasicInfo = UserAccount.currentAccount().getMerchantBasicInfo();
        if (merchantBasicInfo != null) {
            // Site name, dorm zone and building are joined with no separator into one read-only
            // label.
            txtUserSchool.setText(merchantBasicInfo.getSiteName() + merchantBasicInfo.getDormentryZone() +
                    merchantBasicInfo.getDormentry());
            editUserAddress.setText(merchantBasicInfo.getDeliveryAddress());
        }
    }

    private void updateAddress() {
        // Captured as final so the callback stores exactly the text that was sent, even if the
        // field changes while the request is pending.
        final String address = editUserAddress.getText().toString();
        // Only an empty string is rejected, so whitespace-only text passes; the toast says the
        // dorm address cannot be empty.
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showMessage(this, "寝室地址不能为空");
            return;
        }

        // Address only; the building id argument is null, the reverse of the building picker's
        // call.
        Map<String, String> params = OkParamManager.updateSellerInfo(null, address);
        // Turned off while the request runs and turned back on in onNext, onError and onCompleted.
        setClickAble(false);
        HttpClientManager
                .getInstance()
                .getFaceSignService()
                .updateUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OnlyStatusResult>() {
                    @Override
                    public void onCompleted() {
                        setClickAble(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        setClickAble(true);
                    }

                    @Override
                    public void onNext(OnlyStatusResult result) {
                        setClickAble(true);
                        if (result != null && result.getStatus() == 0) {
                            // Writes into the shared cached object, so the address detail screen
                            // shows the new value in its onResume.
                            MerchantBasicInfo ownerInfo = UserAccount.currentAccount().getMerchantBasicInfo();
                            if (ownerInfo != null) {
                                ownerInfo.setDeliveryAddress(address);
                            }
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            // Any non-zero status shows a toast saying the dorm address update
                            // failed, and the screen stays open.
                            ToastUtil.showMessage(EditAddressActivity.this, "寝室地址修改失败");
                        }
                    }
                });
    }

    /**
     * Only the edit field's clickability is toggled.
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
        // The keyboard is hidden with the edit field's window token before super.onDestroy; any
        // exception is only printed, so teardown continues.
        hideSoftWindowFromWindow();
        super.onDestroy();
    }

    private void hideSoftWindowFromWindow() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editUserAddress.getWindowToken(), 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
