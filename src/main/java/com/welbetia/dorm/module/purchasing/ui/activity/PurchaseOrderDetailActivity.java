/*
 * Shows one purchase order: the order id and start type come from the launching intent, the
 * presenter is asked for the pickup address and the order detail, and its callbacks fill the
 * layout through data binding and a list adapter. Cancel and confirm-receipt buttons open
 * confirmation dialogs whose right button calls the presenter. On success the detail is requested
 * again and an EventBus event tagged 1021 is posted. The phone fields start with defaults and are
 * overwritten by each loaded detail. An incoming EventBus event tagged 1019 also reloads the
 * detail.
 */
package com.welbetia.dorm.module.purchasing.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;

import cn.udesk.UdeskSDKManager;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseBindingActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.purchase.OrderDetail;
import com.welbetia.dorm.bean.purchase.PurchaseLead;
import com.welbetia.dorm.bean.purchase.TakeShopAddress;
import com.welbetia.dorm.databinding.ActivityPurchaseOrderdetailBinding;
import com.welbetia.dorm.module.box.ui.widget.TipsDialog;
import com.welbetia.dorm.module.purchasing.control.PurchaseActivity;
import com.welbetia.dorm.module.purchasing.event.OrderDetailHanlder;
import com.welbetia.dorm.module.purchasing.ui.adapter.OrderDetailAdapter;
import com.welbetia.dorm.mvp.presenters.impl.PurchaseOrderDetailPresenter;
import com.welbetia.dorm.mvp.views.PurchaseOrderDetailView;
import com.welbetia.dorm.ui.view.DialogFactory;
import com.welbetia.dorm.ui.view.ListViewForScrollView;
import com.welbetia.dorm.utilty.ToastUtil;
import com.welbetia.dorm.utilty.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 用途：采购订单详情界面
 */

public class PurchaseOrderDetailActivity extends BaseBindingActivity  implements OrderDetailHanlder ,PurchaseOrderDetailView{
    /**
     * Service number shown in the contact menu label and dialed when the call dialog carries
     * parameter 1; it keeps this initial value until setListAdapter overwrites it from the loaded
     * detail.
     */
    String kefuphone="1234";
    /**
     * Supplier number dialed for parameter 0; it stays empty until the first detail arrives, so
     * calling the supplier before then shows and dials an empty string.
     */
    String shangjiaphone="";
    SwipeRefreshLayout refresh;
    ListViewForScrollView order_list ;
    ImageView order_status_img;
    ActivityPurchaseOrderdetailBinding binding;
    OrderDetailAdapter adapter;
    PurchaseOrderDetailPresenter presenter;
    String order_id;
    /**
     * Read from the "orderstarttype" extra, defaulting to 0; any nonzero value makes back
     * navigation call PurchaseActivity.clear() before finishing.
     */
    int staryType;

    /**
     * p is the value stored with setParamter1 in call(): 0 selects the supplier number and
     * anything else the service number. The field is read when the button is pressed, so a detail
     * loaded while the dialog is open changes which number is dialed.
     */
    TipsDialog.Dialogcallback phonedialogcallback=new TipsDialog.Dialogcallback() {
        @Override
        public void dialogLeft(int p) {

        }

        @Override
        public void dialogRight(int p) {
            String phone="";
            if (p==0){
                phone=shangjiaphone;
            }else {
                phone=kefuphone;
            }
            Util.callPhone(mContext, phone);
        }
    };
    /**
     * The right button ("确定") sends the cancel request for the current order_id; a successful
     * result comes back through cancelSuccess.
     */
    TipsDialog.Dialogcallback canceldialogcallback=new TipsDialog.Dialogcallback() {
        @Override
        public void dialogLeft(int p) {

        }

        @Override
        public void dialogRight(int p) {
            presenter.cancelOrder(order_id);
        }
    };
    /**
     * The right button ("好") confirms receipt for the current order_id; a successful result comes
     * back through receiveSuccess.
     */
    TipsDialog.Dialogcallback suredialogcallback=new TipsDialog.Dialogcallback() {
        @Override
        public void dialogLeft(int p) {

        }

        @Override
        public void dialogRight(int p) {
            presenter.receiveOrder(order_id);
        }
    };

    /**
     *
     * @param context
     * @param startType  1 从支付页,回退
     */
    public static void start(Context context,int startType,String order_id) {
        // The extra keys must match the ones read in initData and the staryType field; an omitted
        // start type reads back as 0.
        Intent starter = new Intent(context, PurchaseOrderDetailActivity.class);
        starter.putExtra("order_id",order_id);
        starter.putExtra("orderstarttype",startType);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is bound and the handler attached before super.onCreate, so the content view
        // and click handler already exist when base-class setup runs.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_purchase_orderdetail);
        binding.setHandler(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void assignViews() {
        refresh=(SwipeRefreshLayout) fvById(R.id.refresh);
        // The same color is passed four times, so the refresh spinner shows a single color.
        refresh.setColorSchemeResources(R.color.main_color,R.color.main_color,R.color.main_color,R.color.main_color);
        order_list= (ListViewForScrollView) fvById(R.id.order_list);
        order_status_img=(ImageView) fvById(R.id.order_status_img);

    }

    @Override
    protected void registerListeners() {
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh re-requests the detail; the spinner is stopped again in
                // setListAdapter or requestFailed.
                presenter.requestDetail(order_id);
            }
        });

    }

    @Override
    protected void initPresenter() {
        presenter=new PurchaseOrderDetailPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        staryType=getIntent().getIntExtra("orderstarttype",0);
        // The progress dialog is closed by setListAdapter or requestFailed; addressSuccess does
        // not close it.
        showProgressDialog(R.string.loading);
        Intent lastintent=getIntent();
        if (lastintent!=null){
            order_id=lastintent.getStringExtra("order_id");
        }
        // The address and the detail are two separate requests; each result reaches its own
        // callback.
        presenter.getAddress();
        presenter.requestDetail(order_id);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }




    public void onRightClick1() {
        // The positions 0, 1 and 2 of these labels are the positions tested in the click listener
        // below; the third label includes the service number current at the moment the menu is
        // built.
        String []content={"联系商家","在线客服","致电客服 "+kefuphone};
        DialogFactory.getInstancts().createNormalDialog(this, content, new DialogFactory.OnFinishClickListener() {
            @Override
            public void onFinishListener(int position, String strs, Dialog dialog) {
                if(position==0){
                    // Parameter 0 makes phonedialogcallback dial the supplier number.
                    call(shangjiaphone, 0);
                }else if(position==1){
                    UdeskSDKManager.getInstance().showConversationByImGroup(mContext);
                }else if (position==2){
                    call(kefuphone, 1);
                }

            }
        }).show();

    }

    /**
     * p is stored in the dialog and handed back to phonedialogcallback.dialogRight, which uses it
     * to choose the number.
     */
    private void call(String phone,int p) {
        TipsDialog dialog1 = new TipsDialog(mContext);
        dialog1.setContent(phone);
        dialog1.setParamter1(p);
        dialog1.setLeft("取消", getResources().getColor(R.color.blue));
        dialog1.setRight("呼叫", getResources().getColor(R.color.blue));
        dialog1.setDialogCallback(phonedialogcallback);
        dialog1.show();
    }

    @Override
    public void onClickBack() {
        // For example, the payment screen's give-up dialog opens this screen with start type 1, so
        // backing out from there clears PurchaseActivity first; with 0 the screen only finishes.
        if (staryType!=0){
            close();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the on-screen back button.
        onClickBack();
    }

    private void close(){
        PurchaseActivity.clear();
    }

    @Override
    public void onClickPhone() {
        onRightClick1();
    }


    @Override
    public void onClickToPay(OrderDetail detail) {
        PurchaseLead purchaseLead=new PurchaseLead();
        purchaseLead.setCallback_url(detail.getCallback_url());
        purchaseLead.setDiscount_amount(detail.getDiscount_amount());
        purchaseLead.setMy_money(detail.getMy_money());
        purchaseLead.setOrder_amount(detail.getOrder_amount());
        purchaseLead.setOrder_id(detail.getOrder_id());
        purchaseLead.setPay_amount(detail.getPay_amount());
        // Balance equal to the amount counts as enough: my_money 30 and pay_amount 30 gives true,
        // 20 and 30 gives false. Response code 1 makes the payment screen's back button just
        // finish.
        if (detail.getMy_money()>=detail.getPay_amount()){
            purchaseLead.setHave_enough_money(true);
        }else {
            purchaseLead.setHave_enough_money(false);
        }
        PurchasePayActivity.start(this,purchaseLead,1);
    }

    @Override
    public void onClickCancel() {
        TipsDialog dialog1 = new TipsDialog(this);
        dialog1.setContent("确定取消该订单吗？");
        dialog1.setLeft("再想想", getResources().getColor(R.color.blue));
        dialog1.setRight("确定", getResources().getColor(R.color.blue));
        dialog1.setDialogCallback(canceldialogcallback);
        dialog1.show();
    }

    @Override
    public void onClickSure() {
        TipsDialog dialog1 = new TipsDialog(this);
        dialog1.setContent("确认收货后系统会将您采购的商品同步上架哦~");
        dialog1.setLeft("再想想", getResources().getColor(R.color.blue));
        dialog1.setRight("好", getResources().getColor(R.color.blue));
        dialog1.setDialogCallback(suredialogcallback);
        dialog1.show();
    }

    @Override
    public void addressSuccess(TakeShopAddress address) {
        binding.setAddress(address);
    }

    @Override
    public void cancelSuccess() {
        ToastUtil.showMessageCenter(this,"订单已取消");
        // The detail is reloaded so the status image, bound fields and item list reflect the
        // cancelled state.
        presenter.requestDetail(order_id);
        //发送通知订单列表刷新
        EventBus.getDefault().post(new MessageEvent<>(1021, null));
    }

    @Override
    public void receiveSuccess() {
        ToastUtil.showMessageCenter(this,"确认收货成功");
        presenter.requestDetail(order_id);
        //发送通知订单列表刷新
        EventBus.getDefault().post(new MessageEvent<>(1021, null));
    }

    @Override
    public void setListAdapter(OrderDetail detail) {
        // Stops the spinner whether this load came from pull-to-refresh or not.
        refresh.setRefreshing(false);
        // Status values other than 1 to 5 and 99 leave whatever image was shown before.
        switch (detail.getOrder_status()){
            case 1:
                order_status_img.setImageResource(R.drawable.daifukuan_image);
                break;
            case 2:
                order_status_img.setImageResource(R.drawable.daijiedan_image);
                break;
            case 3:
                order_status_img.setImageResource(R.drawable.daifahuo_image);
                break;
            case 4:
                order_status_img.setImageResource(R.drawable.yifahuo_image);
                break;
            case 5:
                order_status_img.setImageResource(R.drawable.yiwanchneg_image);
                break;
            case 99:
                order_status_img.setImageResource(R.drawable.yiquxiao_image);
                break;
        }
        // Both numbers are replaced on every load, including with whatever null or empty values
        // the detail holds.
        kefuphone=detail.getPhone_59();
        shangjiaphone=detail.getPhone_supplier();
        binding.setVariable(180,detail);
        boolean fapiao=false ;
        // Only a strictly positive back amount sets the flag: 0 gives false, 5 gives true.
        if (detail.getBack_amount()>0){
            fapiao=true;
        }
        // The adapter is created on the first loaded detail; later loads from refresh, cancel,
        // receipt or the 1019 event push new data into the same adapter.
        if (adapter==null){
            adapter=new OrderDetailAdapter(this,detail.getRepos(),fapiao);
            order_list.setAdapter(adapter);
        }else {
            adapter.setDataChanged(detail.getRepos(),fapiao);
        }

        dismissProgressDialog();
    }

    @Override
    public void requestFailed(String str) {
        // Clears both loading indicators so a failed request never leaves the screen stuck on a
        // spinner.
        dismissProgressDialog();
        refresh.setRefreshing(false);
        ToastUtil.showMessage(this,str);
    }

    @Subscribe
    public void onEventBusListener(MessageEvent event) {
        // Events with any other tag are ignored; the presenter null check skips the reload if an
        // event arrives before initPresenter has run.
        if (event.getTag() == 1019) {
            if (presenter != null) {
                presenter.requestDetail(order_id);
                /**通知订单列表刷新*/
                EventBus.getDefault().post(new MessageEvent<>(1021, null));
            }
        }
    }
}
