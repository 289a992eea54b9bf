/*
 * Shows a dialog listing a supplier's recommended products, fetched when the dialog is
 * constructed, and lets the user add them all to the cart with one tap. The fetched shops list
 * feeds both the CartAdapter and onClickAddCart, and each raw response is also passed to a
 * caller-supplied subscriber. show sizes the window after showing it.
 */
package com.welbetia.dorm.module.purchasing.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.purchase.RespCaigoubao;
import com.welbetia.dorm.bean.purchase.SupplierShop;
import com.welbetia.dorm.databinding.DialogCaigoubaoBinding;
import com.welbetia.dorm.module.purchasing.control.SupplierShopManage;
import com.welbetia.dorm.module.purchasing.event.CaigoubaolHanlder;
import com.welbetia.dorm.module.purchasing.ui.adapter.CartAdapter;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CaigoubaoDialog implements CaigoubaolHanlder {
    Context context;
    Activity activity;
    Dialog dialog;
    DialogCaigoubaoBinding binding;
    List<SupplierShop> shops;
    Subscriber<RespCaigoubao> subscriber;

    CartAdapter adapter;

    /**
     * The request starts here, but its result is delivered on the main thread, so when the
     * constructor runs on the main thread the subscriber field below is set before onNext reads
     * it.
     */
    public CaigoubaoDialog(Context con, Activity activity, int shop_type, String supplier_id,Subscriber<RespCaigoubao> subscriber){
        context = con;
        this.activity = activity;
        dialog = new Dialog(con,  R.style.dialog_tips);
        binding = DialogCaigoubaoBinding.inflate(LayoutInflater.from(con));
        binding.setHanlder(this);
        getShops(shop_type,supplier_id);
        dialog.setContentView(binding.getRoot());
        this.subscriber = subscriber;
    }

    private void getShops(int shop_type , String supplier_id){
        Map<String ,String> params = OkParamManager.purchaseSupplierShopList(shop_type,supplier_id);
        HttpClientManager.getInstance()
                .getFaceSignService()
                .getCaigoubaoList(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespCaigoubao>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error only a toast appears; the caller's subscriber is not
                        // notified and shops stays null.
                        ToastUtil.showMessage(context,e.getMessage());
                    }

                    @Override
                    public void onNext(final RespCaigoubao result) {
                        // The caller sees every response, including ones with a failed status,
                        // before this dialog checks it.
                        if (subscriber!=null){
                            subscriber.onNext(result);
                        }
                        if (result.status == 0 && result.data != null) {
                            shops = result.data.getRepos();
                            // 将推荐数量累加到已选数量上
                            if (shops!=null)
                            {
                                for (int i=0;i<shops.size();i++){
                                    SupplierShop shop = shops.get(i);
                                    int selectnum = shops.get(i).getSelectnum();
                                    // Adds the recommended quantity to the selected one, e.g.
                                    // selectnum 2 with repo_num 3 becomes 5; this changes the shop
                                    // objects taken from the response.
                                    shop.setSelectnum(selectnum+shops.get(i).getRepo_num());
                                }
                            }

                            adapter = new CartAdapter(context, shops,false,false);
                            binding.shopList.setAdapter(adapter);
                        }else {
                            ToastUtil.showMessage(context,result.msg);
                        }
                    }
                });
    }

    public void show(){
        // The dialog is shown before its attributes are changed, then resized to 70% of the
        // display height, e.g. 1920 px gives 1344 px.
        dialog.show();
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.height = (int)(display.getHeight()*0.7); // 设置高度
        dialog.getWindow().setAttributes(lp);
    }

    public void hide(){
        // hide keeps the dialog so show can be called again; dismiss removes it.
        dialog.hide();
    }

    public void dismiss(){
        dialog.dismiss();
    }

    @Override
    public void onClickAddCart() {
        // 加入购物车
        if (shops!=null){
            for (SupplierShop shopitem:shops
                 ) {
                // The cart manager gets one plus call per recommended unit, so a repo_num of 3
                // adds three units; with no successful response shops is null and the dialog only
                // closes.
                for (int i = 0; i < shopitem.getRepo_num(); i++) {
                    SupplierShopManage.getInstance().plus(shopitem);
                }
            }

        }

        dismiss();
    }

    @Override
    public void onClickClose() {
        // 取消
        dismiss();

    }
}
