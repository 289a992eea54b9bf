/*
 * Payment screen for a created order: it receives a PurchaseLead and a response code, binds the
 * lead, and pays either from the account balance or through Alipay. Balance payment goes through
 * presenter.pay, and its result arrives in payRusult. Alipay payment goes through AlipayManager,
 * whose callback asks the presenter for the result. A result clears SupplierShopManage and opens
 * PurchasePayBackActivity. The screen registers itself with PurchaseActivity.addAc, and back
 * navigation depends on the response code.
 */
package com.welbetia.dorm.module.purchasing.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseBindingActivity;
import com.welbetia.dorm.bean.purchase.PurchaseLead;
import com.welbetia.dorm.bean.purchase.PurchasePayBack;
import com.welbetia.dorm.control.AlipayManager;
import com.welbetia.dorm.databinding.ActivityPurchasePayBinding;
import com.welbetia.dorm.module.box.ui.widget.TipsDialog;
import com.welbetia.dorm.module.purchasing.control.PurchaseActivity;
import com.welbetia.dorm.module.purchasing.control.SupplierShopManage;
import com.welbetia.dorm.module.purchasing.event.PayHanlder;
import com.welbetia.dorm.module.purchasing.ui.view.PayRadioGroup;
import com.welbetia.dorm.module.purchasing.ui.view.PayRadioPurified;
import com.welbetia.dorm.mvp.presenters.impl.PurchasePayPresenter;
import com.welbetia.dorm.mvp.views.PurchasePayView;
import com.welbetia.dorm.utilty.ToastUtil;

/**
 * 用途：支付
 */

public class PurchasePayActivity extends BaseBindingActivity implements PayHanlder,AlipayManager.AlipayDelegate ,PurchasePayView{
    ActivityPurchasePayBinding binding;
    PurchaseLead lead;
    /**
     * 1 means the screen was opened from the order detail and back just finishes; any other value,
     * 0 by default, shows the give-up dialog.
     */
    int mExtraReponseCode=0;

    /**
     * Stays 0 until a radio is checked, and is only updated while the balance is enough. With too
     * little balance it remains 0 and onClickTopay falls through to Alipay.
     */
    int PaycheckedId=0;

    PayRadioGroup payRadioGroup;
    PurchasePayPresenter presenter;
    TipsDialog.Dialogcallback dialogcallback=new TipsDialog.Dialogcallback() {
        // The left button ("去意已决") opens the order detail with start type 1 and finishes this
        // screen; backing out of that detail then calls PurchaseActivity.clear().
        @Override
        public void dialogLeft(int p) {
            PurchaseOrderDetailActivity.start(PurchasePayActivity.this,1,lead.getOrder_id());
            finish();
        }

        @Override
        public void dialogRight(int p) {

        }
    };
    /**
     *
     * @param context
     * @param lead
     * @param ReponseCode  1 从订单详情页过来支付界面,回退直接回退到订单详情页 ,0 从确定订单过来,弹框提示
     */
    public static void start(Context context, PurchaseLead lead,int ReponseCode) {
        Intent starter = new Intent(context, PurchasePayActivity.class);
        starter.putExtra("purchaselead",lead);
        starter.putExtra("responsecode",ReponseCode);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before the layout is set, so PurchaseActivity already holds this screen
        // before any other setup runs.
        PurchaseActivity.addAc(this);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_purchase_pay);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void assignViews() {
        payRadioGroup=(PayRadioGroup) fvById(R.id.payRadioGroup);
    }

    @Override
    protected void registerListeners() {
        payRadioGroup.setOnCheckedChangeListener(new PayRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(PayRadioGroup group, int checkedId) {
                // With insufficient balance check changes are ignored: neither the chosen id nor
                // the radio images are updated.
                if (lead.isHave_enough_money()){
                    PaycheckedId=checkedId;
                    for (int i = 0; i < group.getChildCount(); i++) {
                        // Every child of the group is cast to PayRadioPurified, so any other child
                        // view type would throw ClassCastException.
                        PayRadioPurified rb = (PayRadioPurified) group.getChildAt(i);
                        rb.setChangeImg(checkedId);
                    }
                }

            }
        });

    }

    @Override
    protected void initPresenter() {
        presenter=new PurchasePayPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        lead = (PurchaseLead) getIntent().getSerializableExtra("purchaselead");
        mExtraReponseCode=getIntent().getIntExtra("responsecode",0);
        binding.setVariable(145,lead);
        binding.setHandler(this);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }





    @Override
    public void onClickTopay() {
        // For example, pay_amount 30 and my_money 50 with nothing checked pays from the balance;
        // with my_money 20 it goes to Alipay. An explicit rabtn2 choice with pay_amount 0 only
        // shows a toast.
        if (PaycheckedId==R.id.rabtn1){
            myAccountPay();
        }else if(PaycheckedId==R.id.rabtn2){
            if (lead.getPay_amount()==0){
                ToastUtil.showMessage(this,"0元订单,请使用账户余额支付。");
            }else {
                apliyPay();
            }
        }else {
            if (lead.isHave_enough_money()){
                myAccountPay();
            }else {
                apliyPay();
            }
        }

    }

    @Override
    public void onClickBack() {
        if (mExtraReponseCode!=1){
            TipsDialog dialog = new TipsDialog(this);
            dialog.setContent("您的订单已生成，确定放弃支付吗？");
            dialog.setLeft("去意已决", getResources().getColor(R.color.blue));
            dialog.setRight("再想想", getResources().getColor(R.color.blue));
            dialog.setDialogCallback(dialogcallback);
            dialog.show();
        }else {
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        onClickBack();
    }
    private void close(){
        PurchaseActivity.clear();
    }

    private void myAccountPay(){
        showProgressDialog(R.string.submiting);
        presenter.pay(lead.getOrder_id());
    }

    private void apliyPay(){
        // Passing this as the delegate routes the Alipay outcome back to payCallBack.
        AlipayManager.sharedManager().pay(3, lead.getOrder_id(), lead.getPay_amount(), lead.getCallback_url(), this, this);
    }
    @Override
    public void payCallBack(String status, String memo, String result) {
        // The Alipay status, memo and result are not inspected; the payment result is always
        // queried through the presenter.
        presenter.getResult(lead.getOrder_id());
    }

    @Override
    public void payRusult(PurchasePayBack result) {
        dismissProgressDialog();
        // The supplier shop manager is cleared before moving to the result screen.
        SupplierShopManage.getInstance().clear();
        PurchasePayBackActivity.start(this,lead,result);
    }

    @Override
    public void getPayResult() {
        presenter.getResult(lead.getOrder_id());
    }

    @Override
    public void requestFailed(String str) {
        dismissProgressDialog();
        // The progress dialog is closed even when the message is empty and no toast is shown.
        if (!TextUtils.isEmpty(str)){
            ToastUtil.showMessage(this,str);
        }

    }
}
