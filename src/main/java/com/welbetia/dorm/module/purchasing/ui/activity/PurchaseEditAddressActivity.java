/*
 * Edits a TakeShopAddress passed in through the intent and saves it to the server. The layout
 * calls onClickSaveAddress with the bound address. That method validates the fields and hands them
 * to updateAddress, which sends name, phone and address. On status 0 it posts a MessageEvent
 * tagged 1017 carrying the server's returned address, then closes. PurchaseMakeSureActivity
 * listens for that tag to refresh its address, and every close first hides the soft keyboard
 * through the finish override.
 */
package com.welbetia.dorm.module.purchasing.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseBindingActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.purchase.TakeShopAddress;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.databinding.ActivityPurchaseEditaddressBinding;
import com.welbetia.dorm.module.purchasing.event.EditAddressHanlder;
import com.welbetia.dorm.module.purchasing.event.EditTextHandler;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseEditAddressActivity extends BaseBindingActivity implements EditAddressHanlder{

    ActivityPurchaseEditaddressBinding binding;
    TakeShopAddress address;
    /**
     * Stores the address under the key "address", which initData reads back with
     * getSerializableExtra. PurchaseMakeSureActivity can pass null here when its presenter
     * returned no address.
     */
    public static void start(Context context, TakeShopAddress nowaddress) {
        Intent starter = new Intent(context, PurchaseEditAddressActivity.class);
        starter.putExtra("address", nowaddress);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_purchase_editaddress);
        binding.setHandler(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void registerListeners() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        address= (TakeShopAddress) getIntent().getSerializableExtra("address");
        // binding variable id of the address
        binding.setVariable(81,address);
        binding.setEdithandler(new EditTextHandler());
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows a progress dialog that each outcome must dismiss: onError and onNext both do, and
     * onCompleted does nothing. The request runs on a new thread and its callbacks arrive on the
     * main thread, where the toast, the event and finish run.
     */
    private void updateAddress(TakeShopAddress address){
        showProgressDialog(R.string.submiting);
        Map<String,String> params = OkParamManager.purchaseEditAddress(address.getName(), address.getPhone(),address.getAddress());
        HttpClientManager.getInstance().getFaceSignService().editAddress(params).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RespResult<TakeShopAddress>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
            }

            @Override
            public void onNext(RespResult<TakeShopAddress> result) {
                dismissProgressDialog();
                // Status 0 counts as success, and the event carries result.getData(), the server's
                // copy, rather than the locally edited object. Any other status keeps the page
                // open and shows the server's message so the user can try again.
                if (result.getStatus()== 0) {
                    Toast.makeText(PurchaseEditAddressActivity.this,"保存成功", Toast.LENGTH_LONG).show();
                    EventBus.getDefault().post(new MessageEvent<TakeShopAddress>(1017, result.getData()));
                    finish();
                }  else {
                    ToastUtil.showMessage(PurchaseEditAddressActivity.this, result.getMsg());
                }
            }
        });
    }

    @Override
    public void onClickSaveAddress(TakeShopAddress address) {
        // All three fields must be non-empty, and the phone must then be exactly 11 characters.
        // For example, "1380013800" (10 characters) gets the format toast and sends nothing, so
        // only a passing address reaches updateAddress.
        if (!TextUtils.isEmpty(address.getName())&&!TextUtils.isEmpty(address.getPhone())&&!TextUtils.isEmpty(address.getAddress())){
            if (address.getPhone().length()!=11){
                ToastUtil.showMessageCenter(this,"请输入正确的手机号格式");
            }else {
                updateAddress(address);
            }
        }else {
             ToastUtil.showMessageCenter(this,"请填写完整信息");
        }
    }


    /**
     * 隐藏软键盘
     */

    private void hideSoftWindowFromWindow() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Both the successful save and a plain close pass through here, so the keyboard is hidden
     * whichever way the page closes. Any exception in the helper is printed and ignored, so
     * super.finish still runs.
     */
    @Override
    public void finish() {
        hideSoftWindowFromWindow();
        super.finish();
    }
}
