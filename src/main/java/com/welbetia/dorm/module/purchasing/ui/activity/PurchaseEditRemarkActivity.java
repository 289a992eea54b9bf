/*
 * Lets the user type an order remark and returns it to the caller as an event rather than as an
 * activity result. start sends an EditTextHandler as a serializable extra, and initData binds it
 * as the layout's edit handler. onClickSaveRemark posts a MessageEvent tagged 1016 with the text
 * and closes. PurchaseMakeSureActivity applies that text to both its binding and its own handler.
 */
package com.welbetia.dorm.module.purchasing.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseBindingActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.databinding.ActivityPurchaseEditremarkBinding;
import com.welbetia.dorm.module.purchasing.event.EditRemarkHanlder;
import com.welbetia.dorm.module.purchasing.event.EditTextHandler;

import org.greenrobot.eventbus.EventBus;

public class PurchaseEditRemarkActivity extends BaseBindingActivity implements EditRemarkHanlder {
    ActivityPurchaseEditremarkBinding binding;
    EditTextHandler hanlder;

    /**
     * The handler travels as an extra under "handler", and initData reads it back with
     * getSerializableExtra under the same key.
     */
    public static void start(Context context, EditTextHandler mhandler) {
        Intent starter = new Intent(context, PurchaseEditRemarkActivity.class);
        starter.putExtra("handler", mhandler);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_purchase_editremark);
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
        hanlder= (EditTextHandler) getIntent().getSerializableExtra("handler");
        binding.setEditHandler(hanlder);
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
    @Override
    public void onClickSaveRemark(String remark) {
        // The remark is posted exactly as given, even when empty, and the receiver stores it
        // unchanged.
        EventBus.getDefault().post(new MessageEvent<String>(1016,remark));
        finish();
    }

    /**
     * Hides the keyboard before closing. Any exception in that helper is printed and ignored, so
     * finishing still continues.
     */
    @Override
    public void finish() {
        hideSoftWindowFromWindow();
        super.finish();
    }
}
