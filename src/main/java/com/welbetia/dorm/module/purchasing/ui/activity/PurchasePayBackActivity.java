/*
 * Shows the outcome screen after a purchase payment, choosing a success or failure layout from the
 * flag that start puts in the launching intent. The lead, the flag and the pay-back result travel
 * as intent extras and are read in onCreate before a layout is picked. Both layouts bind the same
 * pay-back object and send their button clicks back to this activity's handler methods. These
 * handlers call PurchaseActivity.clear through close(), then finish or open another purchase
 * screen, and the back key follows the confirm or back path depending on the outcome.
 */
package com.welbetia.dorm.module.purchasing.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseBindingActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.purchase.PurchaseLead;
import com.welbetia.dorm.bean.purchase.PurchasePayBack;
import com.welbetia.dorm.databinding.ActivityPurchasePaybackfailedBinding;
import com.welbetia.dorm.databinding.ActivityPurchasePaybacksuccessBinding;
import com.welbetia.dorm.module.purchasing.control.PurchaseActivity;
import com.welbetia.dorm.module.purchasing.event.PayBackHanlder;

import org.greenrobot.eventbus.EventBus;

public class PurchasePayBackActivity extends BaseBindingActivity implements PayBackHanlder{
    PurchaseLead lead;
    PurchasePayBack payBack;
    ActivityPurchasePaybacksuccessBinding success_binding;
    ActivityPurchasePaybackfailedBinding failed_binding;
    boolean  paysuccess;
    /**
     * result must not be null, because its success flag is read here and stored in a separate
     * extra for onCreate to check.
     */
    public static void start(Context context,  PurchaseLead lead,  PurchasePayBack result)
    {
        Intent starter = new Intent(context, PurchasePayBackActivity.class);
        starter.putExtra("purchaselead",lead);
        starter.putExtra("purchasehaspay",result.isIs_success());
        starter.putExtra("purchasepayback",result);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If there is no intent, paysuccess stays false, so the failure layout is shown with a
        // null lead and pay-back.
        Intent lastintent = getIntent();
        if (lastintent != null) {
            lead = (PurchaseLead) lastintent.getSerializableExtra("purchaselead");
            paysuccess = lastintent.getBooleanExtra("purchasehaspay",false);
            payBack =(PurchasePayBack) lastintent.getSerializableExtra("purchasepayback");
        }
        // 195 is the generated binding id of the pay-back variable in both layouts
        if(paysuccess)
        {
           success_binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_paybacksuccess);
            success_binding.setVariable(195,payBack);
            success_binding.setHandler(this);
        }else{
           failed_binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_paybackfailed);
            failed_binding.setVariable(195,payBack);
            failed_binding.setHandler(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returns false, so no event bus registration is requested; this screen only posts events.
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void registerListeners() {

    }

    @Override
    protected void assignViews() {

    }
    @Override
    public void onClickSure() {
        close();
        finish();
        // event 1019: purchase payment finished
        EventBus.getDefault().post(new MessageEvent<>(1019, null));
    }

    @Override
    public void onClickBack() {
        close();
        finish();
    }

    @Override
    public void onClickRePay() {
        close();
        // Unlike the other handlers, this one does not call finish, so this screen is passed to
        // addAc and the pay screen is started with a mode value of 0.
        PurchaseActivity.addAc(this);
        PurchasePayActivity.start(this,lead,0);
    }

    @Override
    public void onClickShowOrders() {
        // Needs a non-null payBack to read the order id.
        PurchaseOrderDetailActivity.start(this, 1,payBack.getOrder_id());

        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key follows the same path as the visible button: confirm on success, back on
        // failure.
        if(this.paysuccess)
        {
            onClickSure();
        }else{
            onClickBack();
        }

    }
    private void close(){
        PurchaseActivity.clear();
    }
}
