/*
 * Shows one managed shop item passed in through start() and lets the user toggle its listing
 * status with a switch, or open the price and stock editors. Status 1 is shown as switch off and
 * any other status as on, and a toggle changes the switch only after the server answers with
 * status 0. The editors report back over EventBus. Tags 1022 and 1021 carry a new price, and tag
 * 1027 carries an item whose stock is copied. Every accepted change sets isedit, and onDestroy
 * uses that flag to post tag 1020 only when something was changed.
 */
package com.welbetia.dorm.module.purchasing.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseBindingActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.purchase.ManageShopItem;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.databinding.ActivityPurchaseShopmanageShopinfoBinding;
import com.welbetia.dorm.module.purchasing.event.ManageShopDetailHanlder;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.view.SwitchView;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ManageShopDetailActivity extends BaseBindingActivity implements ManageShopDetailHanlder {
    ActivityPurchaseShopmanageShopinfoBinding binding;

    ManageShopItem shopitem;
    String menu_name;

    /**
     * Set true after a successful status change or after any of the three update events arrives.
     * It is read only in onDestroy.
     */
    boolean isedit = false;


    public static void start(Context context, ManageShopItem shopitem,String menu_name) {
        Intent starter = new Intent(context, ManageShopDetailActivity.class);
        starter.putExtra("manageshopitem",shopitem);
        starter.putExtra("manageshopmenuname",menu_name);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_purchase_shopmanage_shopinfo);
        binding.setHandler(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void registerListeners() {
        binding.rlStock.setOnClickListener(v -> {
            PurchaseEditStockActivity.start(ManageShopDetailActivity.this,shopitem);
        });
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        shopitem = (ManageShopItem) getIntent().getSerializableExtra("manageshopitem");
        menu_name = getIntent().getStringExtra("manageshopmenuname");
        binding.setVariable(241,shopitem);
        binding.setVariable(165,menu_name);

        // The mapping is the inverse of clickSwitch, which sends 1 when the switch is turned off
        // and 0 when it is turned on. A status of 1 shows off, while 0 or any other value shows
        // on.
        if(shopitem.getStatus() == 1){
            binding.switchView.setOn(false);
        }else{
            binding.switchView.setOn(true);
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onClickEditCatPrice() {
        // Type 0 makes the editor show and adjust the yemao price. Any other value, such as the 3
        // passed below, selects the box price.
        ManageShopEditPriceActivity.start(ManageShopDetailActivity.this,0,shopitem);
    }

    @Override
    public void onClickEditBoxPrice() {
        ManageShopEditPriceActivity.start(ManageShopDetailActivity.this,3,shopitem);
    }

    @Override
    public SwitchView.OnSwitchStateChangeListener clickSwitch() {
        return isOn -> {
            if(isOn){
                editStatus(0, shopitem.getDorm_item_id());
            }else{
                //下架

                editStatus(1, shopitem.getDorm_item_id());
            }
        };
    }

    /**
     * Builds the parameters, subscribes on a new thread and delivers the result on the main
     * thread, so the toasts and switch updates run on the UI thread. On a non-zero response status
     * or an error only a toast is shown, and the switch keeps the position the user gave it.
     */
    private void editStatus(final int status, int item_id) {

        Map<String,String> params = OkParamManager.setShopUpADown(status,item_id);

        HttpClientManager.getInstance().getFaceSignService().shopUpADown(params).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RespResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showMessage(ManageShopDetailActivity.this,e.getMessage());
            }

            @Override
            public void onNext(RespResult respResult) {
                if(respResult.getStatus() == 0){
                    if(status == 1){
                        isedit = true;
                        ToastUtil.showMessageCenterImg(ManageShopDetailActivity.this,"下架成功");
                        // Setting the switch here makes its position match the status the server
                        // accepted.
                        binding.switchView.setOn(false);
                    }else{
                        isedit = true;
                        ToastUtil.showMessageCenterImg(ManageShopDetailActivity.this,"上架成功");
                        binding.switchView.setOn(true);
                    }
                }else{
                    ToastUtil.showMessage(ManageShopDetailActivity.this,respResult.getMsg());
                }
            }
        });
    }

    @Subscribe
    public void onEventBusListener(MessageEvent event) {
        // The tags match the price editor, which posts 1022 for type 0 and 1021 otherwise. Its
        // payload is a boxed float, hence the Float casts.
        if (event.getTag() == 1022) {
            isedit = true;
            shopitem.setYemao_price((Float) event.getData());
        }else if(event.getTag() == 1021){
            isedit = true;
            shopitem.setBox_price((Float) event.getData());
        }else if(event.getTag() == 1027){
            isedit = true;
            ManageShopItem resultitem = (ManageShopItem) event.getData();
            shopitem.setStock(resultitem.getStock());
            // Only the stock branch re-sets binding variable 241. The price branches change the
            // item without pushing it to the binding again.
            binding.setVariable(241,shopitem);
        }
    }

    @Override
    protected void onDestroy() {

        // The 1020 event is posted only when isedit is true, so closing the screen without changes
        // sends nothing.
        if(isedit){
            EventBus.getDefault().post(new MessageEvent<>(1020, null));
        }
        super.onDestroy();
    }
}
