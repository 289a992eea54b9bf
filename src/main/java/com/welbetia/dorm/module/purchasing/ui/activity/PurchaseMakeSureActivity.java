/*
 * Shows the order confirmation for one supplier's cart and creates the purchase order. initData
 * reads the cart and total from the SupplierShopManage singleton, binds them, and asks the
 * presenter for the delivery address and usable coupons, which come back through the
 * PurchaseMakeSureView callbacks. Child pages report back by EventBus: tag 1015 selects or clears
 * a coupon, 1016 sets the remark, and 1017 sets the address. onClickToPay needs an address and a
 * left amount that is not above zero before it calls createLead. Success clears the cart and opens
 * payment, while failedLead lists the expired items separately and recomputes the amount.
 */
package com.welbetia.dorm.module.purchasing.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseBindingActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.purchase.Coupon;
import com.welbetia.dorm.bean.purchase.PurchaseLead;
import com.welbetia.dorm.bean.purchase.Supplier;
import com.welbetia.dorm.bean.purchase.SupplierShop;
import com.welbetia.dorm.bean.purchase.TakeShopAddress;
import com.welbetia.dorm.databinding.ActivityPurchaseMakesurepurchaseBinding;
import com.welbetia.dorm.module.purchasing.control.PurchaseActivity;
import com.welbetia.dorm.module.purchasing.control.SupplierShopManage;
import com.welbetia.dorm.module.purchasing.control.Utils;
import com.welbetia.dorm.module.purchasing.event.EditTextHandler;
import com.welbetia.dorm.module.purchasing.event.MakeSureHanlder;
import com.welbetia.dorm.module.purchasing.ui.adapter.CartAdapter;
import com.welbetia.dorm.mvp.presenters.impl.PurchaseMakeSurePresenter;
import com.welbetia.dorm.mvp.views.PurchaseMakeSureView;
import com.welbetia.dorm.ui.view.ListViewForScrollView;
import com.welbetia.dorm.utilty.StringHelper;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 确认采购单界面
 */

public class PurchaseMakeSureActivity extends BaseBindingActivity implements PurchaseMakeSureView, MakeSureHanlder{
    ActivityPurchaseMakesurepurchaseBinding binding;
    public static void start(Context context,Supplier supplier,int shoptype) {
        Intent starter = new Intent(context, PurchaseMakeSureActivity.class);
        starter.putExtra("supplier", supplier);
        starter.putExtra("shoptype", shoptype);
        context.startActivity(starter);
    }
    PurchaseMakeSurePresenter presenter;
    Supplier supplier;
    TakeShopAddress nowaddress;
    int shoptype;
    double totalMount=0.00;
    /**
     * Mirrors the binding's address flag. onClickToPay refuses to go on while it is false, and
     * only getAddress and the 1017 event change it.
     */
    boolean hasAddress=false;
    /**
     * Set when failedLead runs. finishPage then posts tag 1018 with null data on leaving.
     */
    boolean hasExpire=false;
    EditTextHandler handler;
    /**
     * Discount of the chosen coupon, subtracted from totalMount whenever the payable amount is
     * rebound, and reset to 0 when the coupon is cleared.
     */
    float discount=0.00f;
    Coupon selectCoupon;
    List<SupplierShop> youxiaolist;
    CartAdapter youxiaoAdapter;
    CartAdapter expiredAdapter;
    ListViewForScrollView sureorder_youxiao_list;
    ListViewForScrollView sureorder_shixiao_list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PurchaseActivity.addAc(this);
        binding=DataBindingUtil.setContentView(this, R.layout.activity_purchase_makesurepurchase);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void assignViews() {
        sureorder_youxiao_list=fvById(R.id.sureorder_youxiao_list);
        sureorder_shixiao_list=fvById(R.id.sureorder_shixiao_list);
    }

    @Override
    protected void registerListeners() {

    }

    @Override
    protected void initPresenter() {
        presenter=new PurchaseMakeSurePresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // One progress dialog covers both presenter requests. getAddress, getCoupons and
        // failedRequest each dismiss it, so the first answer hides it while the other request may
        // still be pending.
        showProgressDialog(R.string.loading);
        handler=new EditTextHandler();
        supplier= (Supplier) getIntent().getSerializableExtra("supplier");
        shoptype=getIntent().getIntExtra("shoptype",0);
        totalMount=SupplierShopManage.getInstance().getTotalAmount();
        youxiaolist=SupplierShopManage.getInstance().getmList();
        youxiaoAdapter=new CartAdapter(this,youxiaolist,false,false);
        sureorder_youxiao_list.setAdapter(youxiaoAdapter);
        binding.setHandler(this);
        binding.setHasExpired(false);
        binding.setSupplierName(supplier.getName());
        // binding variable id of the amount to pay
        binding.setVariable(193, (float)totalMount);
        binding.setRemark(handler.remark);
        presenter.getAdress();
        presenter.getCoupons(supplier.getSupplier_type(),shoptype,supplier.getSupplier_id(),SupplierShopManage.getInstance().getJson());
        // Every layout change of the valid-item list scrolls the page back to the top, so a list
        // that grows after binding does not leave the view scrolled down.
        sureorder_youxiao_list.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                binding.scrollview.scrollTo(0,0);
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void getAddress(TakeShopAddress address) {
        dismissProgressDialog();
        nowaddress=address;
        // A null address, or one whose address text is empty, counts as missing, and the null
        // object is still bound.
        if (address==null||TextUtils.isEmpty(address.getAddress())){
            binding. setHasAddress(false);
            hasAddress=false;
        }else {
            binding. setHasAddress(true);
            hasAddress=true;
        }
        // binding variable id of the address
        binding.setVariable(16,address);
    }

    @Override
    public void successLead(PurchaseLead lead) {
          dismissProgressDialog();
          // The shared cart is cleared only on success; on failure it stays so failedLead can
          // split it.
          SupplierShopManage.getInstance().clear();
          PurchasePayActivity.start(this,lead,0);
    }

    @Override
    public void getCoupons(List<Coupon> coupons) {
        dismissProgressDialog();
        if (coupons!=null&&coupons.size()>0){
            binding.setHasCoupon(true);
            binding.setCouponTips("未选择");
        }else {
            binding.setHasCoupon(false);
            binding.setCouponTips("没有可用采购券");
        }
    }

    @Override
    public void failedLead(PurchaseLead lead) {
        dismissProgressDialog();
        hasExpire=true;
        ToastUtil.showMessageCenter(this,"您的清单中有商品失效了，请重新确认");
        // uneffect_repos is parsed as a JSON array of integer ids; for example, "[3,7]" gives [3,
        // 7], which the manager turns into the expired SupplierShop items. If parsing fails
        // partway, the ids read so far are used.
        String expiredStr= lead.getUneffect_repos();
        List<Integer> list=new ArrayList<>();
        try {
            JSONArray jsonArray=new JSONArray(expiredStr);
            for (int i=0;i<jsonArray.length();i++){
                list.add((Integer)jsonArray.get(i));
            }
        } catch (JSONException e) {
        }
        List<SupplierShop> expiredlist=SupplierShopManage.getInstance().getExpired(list);
        expiredAdapter=new CartAdapter(this,expiredlist,false,true);
        sureorder_shixiao_list.setAdapter(expiredAdapter);
        youxiaoAdapter.notifyDataSetChanged();
        binding.setHasExpired(true);
        // The total is read again from the manager after the expired items are looked up, then any
        // coupon discount is subtracted. A negative result is raised to 0.01, so a total of 5.00
        // with a discount of 8.00 gives 0.01.
        totalMount=SupplierShopManage.getInstance().getTotalAmount();
        float amout= (float) (totalMount-discount);
        if (amout<0.00){
            amout=0.01f;
        }
        binding.setVariable(193,amout);
    }

    @Override
    public void failedRequest(String string) {
         dismissProgressDialog();
         if (!TextUtils.isEmpty(string)){
             ToastUtil.showMessage(this,string);
         }
    }

    @Override
    public void onClickEditAddress() {
           if (Utils.isFastClick()){
               return;
           }else {
               PurchaseEditAddressActivity.start(this,nowaddress);
           }
    }

    @Override
    public void onClickToPay() {
          if (Utils.isFastClick()){
              return;
          }else {
              // Checks run in order. A missing address shows a toast and scrolls to the top, and a
              // positive left amount from the manager blocks with its own toast. Only then is the
              // order created.
              if (!hasAddress){
              ToastUtil.showMessageCenter(this, getString(R.string.purchase_no_address));
              binding.scrollview.smoothScrollTo(0,0);
              }
              else if((double)SupplierShopManage.getInstance().getLeftAmount()>0.00f){
                  ToastUtil.showMessageCenter(this,getString(R.string.purchase_not_arrive_delivery));
              }
              else {
                  // Sends an empty coupon code when no coupon is selected, and an empty remark
                  // instead of a null one.
                  String coupon_code="";
                  if(selectCoupon!=null){
                      coupon_code=selectCoupon.getCoupon_code();
                  }
                  showProgressDialog(R.string.loading_avatar);
                 String remark=binding.getRemark();
                 if (remark==null){
                     remark="";
                 }
                  presenter.createLead(shoptype,supplier.getSupplier_id(),supplier.getSupplier_type(),
                          remark,
                          coupon_code,
                          SupplierShopManage.getInstance().getJson());
              }
          }
    }

    @Override
    public void onClickSelectCoupon() {
        if (!Utils.isFastClick()){
            SelectCouponActivity.start(this,supplier.getSupplier_id(),0,supplier.getSupplier_type());
        }
    }

    @Override
    public void onClickRemark() {
         if (!Utils.isFastClick()){
             PurchaseEditRemarkActivity.start(this,handler);
         }
    }

    @Override
    public void onClickBack() {
          if (!Utils.isFastClick()){
              finishPage();
          }
    }
    private void finishPage(){
        if (hasExpire){
            EventBus.getDefault().post(new MessageEvent<>(1018, null));
        }
        finish();
    }
    @Subscribe
    public void onEventBusListener(MessageEvent event) {
        // Tag 1015 comes from coupon selection. Null data clears the coupon and rebinds the full
        // total. Otherwise the coupon's discount is shown as a negative amount and subtracted,
        // with the same 0.01 floor that failedLead uses.
        if (event.getTag() == 1015) {
            if (event.getData()==null){
               binding.setCouponTips("未选择");
               discount=0.00f;
               selectCoupon=null;
                binding.setVariable(193,(float) (totalMount-discount));
            }else {
                selectCoupon= (Coupon) event.getData();
                discount= selectCoupon.getCoupon_discount();
                binding.setCouponTips("-"+StringHelper.lsAmount(discount));
                float amout= (float) (totalMount-discount);
                if (amout<0.00){
                    amout=0.01f;
                }
                binding.setVariable(193,amout);
            }
        }else if(event.getTag() == 1017) {
            nowaddress= ((TakeShopAddress) event.getData());
            hasAddress=true;
            binding. setHasAddress(true);
            binding.setAddress(((TakeShopAddress) event.getData()));
        } else if(event.getTag() == 1016){
            binding.setRemark((String) event.getData());
            handler.setRemark((String) event.getData());
        }
    }
}
