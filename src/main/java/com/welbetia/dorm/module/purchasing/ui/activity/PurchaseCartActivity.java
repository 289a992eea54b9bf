/*
 * Displays the cart held by the SupplierShopManage singleton and lets the user clear it, remove a
 * line with a long press, or continue to PurchaseMakeSureActivity with the supplier and shoptype
 * it was started with. The adapter is built on the list reference taken once in initData. After
 * each change made through the manager, the code only calls notifyDataSetChanged and never fetches
 * the list again. Event tag 1018 triggers a toast and a list refresh.
 */
package com.welbetia.dorm.module.purchasing.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseBindingActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.purchase.Supplier;
import com.welbetia.dorm.bean.purchase.SupplierShop;
import com.welbetia.dorm.databinding.ActivityPurchaseCartBinding;
import com.welbetia.dorm.module.box.ui.widget.TipsDialog;
import com.welbetia.dorm.module.purchasing.control.PurchaseActivity;
import com.welbetia.dorm.module.purchasing.control.SupplierShopManage;
import com.welbetia.dorm.module.purchasing.event.CartListHanlder;
import com.welbetia.dorm.module.purchasing.ui.adapter.CartAdapter;
import com.welbetia.dorm.ui.view.ListViewForScrollView;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PurchaseCartActivity extends BaseBindingActivity implements CartListHanlder {
    CartAdapter adapter;
    ListViewForScrollView purchase_cart_shoplist;

    ScrollView scrollView;

    ActivityPurchaseCartBinding binding;

    /**
     * This is the same reference given to CartAdapter. Nothing in this class reassigns it after
     * initData.
     */
    List<SupplierShop> shopList;
    Supplier supplier;
    int shoptype;

    public static void start(Context context,Supplier supplier,int shoptype) {
        Intent starter = new Intent(context, PurchaseCartActivity.class);
        starter.putExtra("supplier",supplier);
        starter.putExtra("shoptype",shoptype);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The activity registers itself with PurchaseActivity before its layout is inflated.
        PurchaseActivity.addAc(PurchaseCartActivity.this);

        binding = DataBindingUtil.setContentView(PurchaseCartActivity.this,R.layout.activity_purchase_cart);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void assignViews() {
        purchase_cart_shoplist = fvById(R.id.purchase_cart_shoplist);
        scrollView = fvById(R.id.scrollview);
    }

    @Override
    protected void registerListeners() {
        // Opens the delete confirmation for the pressed row. Returning false leaves the long press
        // unconsumed.
        purchase_cart_shoplist.setOnItemLongClickListener((parent,view,position,id) ->{
            delete(position);
            return false;
        });
    }

    private void delete(int position) {
        TipsDialog dialog = new TipsDialog(PurchaseCartActivity.this);
        dialog.setContent("确定删除该商品吗？");
        dialog.setLeft("取消", getResources().getColor(R.color.blue));
        dialog.setRight("确定", getResources().getColor(R.color.blue));
        // The row position is handed to the dialog, which passes it back to dialogRight as
        // paramter1.
        dialog.setParamter1(position);
        dialog.setDialogCallback(dialogcallback);
        dialog.show();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        supplier = (Supplier) getIntent().getSerializableExtra("supplier");
        shoptype = getIntent().getIntExtra("shoptype",0);
        shopList = SupplierShopManage.getInstance().getmList();

        adapter = new CartAdapter(PurchaseCartActivity.this,shopList,true,false);
        purchase_cart_shoplist.setAdapter(adapter);

        binding.setHandler(this);

        // After every layout change of the list, the outer ScrollView scrolls back to the top.
        purchase_cart_shoplist.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                binding.scrollview.scrollTo(0,0); //回到顶部

            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onClickClear() {
        TipsDialog dialog = new TipsDialog(PurchaseCartActivity.this);
        dialog.setContent("您确定清空购物车所有商品吗？");
        dialog.setLeft("取消", getResources().getColor(R.color.blue));
        dialog.setRight("确定", getResources().getColor(R.color.blue));
        dialog.setDialogCallback(clearcallback);
        dialog.show();
    }

    @Override
    public void onClickToPay() {
        // The supplier and shoptype received at start are passed straight on.
        PurchaseMakeSureActivity.start(PurchaseCartActivity.this,supplier,shoptype);
    }

    TipsDialog.Dialogcallback clearcallback = new TipsDialog.Dialogcallback() {
        @Override
        public void dialogLeft(int paramter1) {

        }

        @Override
        public void dialogRight(int paramter1) {
            // The adapter is refreshed right after the manager clears the cart, since it holds a
            // reference to the cart's list.
            SupplierShopManage.getInstance().clear();
            adapter.notifyDataSetChanged();
        }
    };

    TipsDialog.Dialogcallback dialogcallback = new TipsDialog.Dialogcallback() {
        @Override
        public void dialogLeft(int paramter1) {

        }

        @Override
        public void dialogRight(int paramter1) {

            // The loop calls minus while the row's selectnum is above 1 and exits once it reads 1
            // or less. The call after the loop then runs once more. For example, a selectnum of 3
            // gives two calls inside the loop plus one after it, three in all.
            while (true){
                if(shopList.get(paramter1).getSelectnum() > 1){
                    SupplierShopManage.getInstance().minus(shopList.get(paramter1));
                }else{
                    break;
                }
            }
            SupplierShopManage.getInstance().minus(shopList.get(paramter1));
            adapter.notifyDataSetChanged();
        }
    };

    @Subscribe
    public void onEventBusListener(MessageEvent event) {
        // Only tag 1018 is handled. It shows a toast and redraws the list from the current
        // contents of shopList.
        if(event.getTag() == 1018){
            ToastUtil.showMessageCenter(PurchaseCartActivity.this,"系统已自动清空失效商品");
            adapter.notifyDataSetChanged();
        }
    }
}
