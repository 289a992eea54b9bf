/*
 * Edits one price of a shop item: type 0 selects the yemao price and any other type selects the
 * box price. The current value is prefilled and the user's input is checked before an adjustprice
 * request is sent. On a response status of 0 the new price is posted over EventBus, with tag 1022
 * for type 0 and 1021 otherwise, and the screen closes. Every finish() first hides the soft
 * keyboard.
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
import com.welbetia.dorm.bean.purchase.ManageShopItem;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.databinding.ActivityPurchaseShopmanageEditpriceBinding;
import com.welbetia.dorm.module.purchasing.event.EditPriceHanlder;
import com.welbetia.dorm.module.purchasing.event.EditTextHandler;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.StringHelper;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ManageShopEditPriceActivity extends BaseBindingActivity implements EditPriceHanlder {

    ActivityPurchaseShopmanageEditpriceBinding binding;

    /**
     * Chooses both which price is prefilled and the EventBus tag used on success. The value is
     * also passed unchanged to OkParamManager.adjustprice.
     */
    int type;
    ManageShopItem item;

    public static void start(Context context,int type,ManageShopItem item) {
        Intent starter = new Intent(context, ManageShopEditPriceActivity.class);
        starter.putExtra("manageshopprice",type);
        starter.putExtra("manageshopitem",item);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_purchase_shopmanage_editprice);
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

        Intent lastintent = getIntent();
        if(lastintent != null){
            // When the extra is absent the default is 0, so the yemao price is used.
            type = lastintent.getIntExtra("manageshopprice",0);
            item = (ManageShopItem) lastintent.getSerializableExtra("manageshopitem");
        }
        binding.setVariable(277,type);
        binding.setVariable(241,item);
        binding.setEditHandler(new EditTextHandler());

        String p;
        if(type == 0){
            p = StringHelper.convertMoney(item.getYemao_price());
        }else{
            p = StringHelper.convertMoney(item.getBox_price());
        }
        binding.editprice.setText(p);

        // Puts the cursor after the prefilled text. For example, a five-character price string
        // gives selection index 5.
        binding.editprice.setSelection(p.length());
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onClickSavePrice(ManageShopItem item) {
        String price1 = binding.editprice.getText().toString().trim();
        if(price1.equals("")){
            ToastUtil.showMessage(ManageShopEditPriceActivity.this,"请先输入价格");
        }else{
            float price;
            try {
                price = Float.valueOf(price1);
            } catch (NumberFormatException e) {
                ToastUtil.showMessage(ManageShopEditPriceActivity.this,"请输入正确的价格");
                return;
            }
            editPrice(price, type, item.getDorm_item_id());
        }
    }

    /**
     * price and type are final because the anonymous Subscriber reads them in onNext. Network work
     * runs on a new thread, and the callbacks run on the main thread.
     */
    private void editPrice(final float price,final int type, int dorm_item_id) {
        Map<String,String> params = OkParamManager.adjustprice(price,type,dorm_item_id);

        HttpClientManager.getInstance().getFaceSignService().adjustprice(params).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RespResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showMessage(ManageShopEditPriceActivity.this,e.getMessage());
            }

            @Override
            public void onNext(RespResult result) {
                if(result.getStatus() == 0){
                    ToastUtil.showMessage(ManageShopEditPriceActivity.this,"修改价格成功");
                    if(type == 0){
                        // The tag tells the detail screen which field to update: 1022 sets the
                        // yemao price and 1021 sets the box price.
                        EventBus.getDefault().post(new MessageEvent<>(1022,price));
                    }else{
                        EventBus.getDefault().post(new MessageEvent<>(1021,price));
                    }
                    // The screen closes only on success, so after a failed request the user stays
                    // on it with the input intact.
                    finish();
                }else{
                    ToastUtil.showMessage(ManageShopEditPriceActivity.this,result.getMsg());
                }
            }
        });
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftWindowFromWindow() {
        // Any exception from the input service or the window token is only printed, so finish()
        // continues even when hiding the keyboard fails.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void finish() {
        hideSoftWindowFromWindow();
        super.finish();
    }
}
