/*
 * Shows a detail dialog for one SupplierShop with an image carousel, quantity buttons and a
 * favourite toggle. The constructor binds the product and an empty CollectionImgs, then requests
 * the product's images and favourite state, which fill the binding when they arrive. iscollection
 * mirrors the favourite state shown in the layout: it is set from the image response and changed
 * only after a successful collect or uncollect request. Plus and minus go straight to the
 * SupplierShopManage singleton.
 */
package com.welbetia.dorm.module.purchasing.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.purchase.CollectionImgs;
import com.welbetia.dorm.bean.purchase.SupplierShop;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.databinding.DialogPurchaseSupplierShopdetailBinding;
import com.welbetia.dorm.module.purchasing.control.SupplierShopManage;
import com.welbetia.dorm.module.purchasing.event.ShopDetailHanlder;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

// 商品详情
public class ShopDetailDialog implements ShopDetailHanlder{
    Context context;
    Activity activity;
    Dialog dialog;
    DialogPurchaseSupplierShopdetailBinding binding;
    SupplierShop supplierShop;
    boolean iscollection = false;

    public ShopDetailDialog(Context con, Activity activity,SupplierShop supplierShop){
        context = con;
        this.activity = activity;
        this.supplierShop = supplierShop;
        dialog = new Dialog(con,  R.style.dialog_tips);
        binding = DialogPurchaseSupplierShopdetailBinding.inflate(LayoutInflater.from(con));
        binding.setHanlder(this);
        binding.setVariable(268,supplierShop);
        CollectionImgs temp = new CollectionImgs();

        // An empty CollectionImgs is bound first so the layout has a value to show until getImg's
        // response arrives.
        binding.setCollection(temp);
        getImg(supplierShop.getRid());
        dialog.setContentView(binding.getRoot());

    }

    private void getImg(int rid){
        Map<String,String> params = OkParamManager.getCollectImgs(rid);
        HttpClientManager.getInstance().getFaceSignService().getCollectionImgs(params)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<RespResult<CollectionImgs>>() {
            @Override
            public void onCompleted() {

            }

            // Errors and non-zero statuses are ignored, leaving the placeholder data and
            // iscollection false.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RespResult<CollectionImgs> result) {
                if (result.getStatus() == 0){
                    CollectionImgs collection = result.getData();
                    List<String> url = new ArrayList<>();
                    List<View> views = new ArrayList<>();
                    // Builds one inflated page view per image URL, in the same order, so setData
                    // gets lists of equal length; e.g. three images give three URLs and three
                    // views.
                    for (int i=0;i<collection.getRepo_images().size();i++){
                        url.add(((CollectionImgs.img) collection.getRepo_images().get(i)).getImage());
                        View view = activity.getLayoutInflater().inflate(R.layout.item_purchase_shopdetail_viewitem,null);
                        views.add(view);
                    }
                    binding.shopView.setData(views,url);
                    // The server's favourite state replaces the false default, so the first toggle
                    // tap sends the right request type.
                    iscollection = collection.getIs_collect();
                    binding.setIscollection(iscollection);
                    binding.setVariable(52,collection);
                }

            }
        });
    }

    public void show(){
        dialog.show();
    }

    public void hide(){
        dialog.hide();
    }

    public void dismiss(){
        dialog.dismiss();
    }

    @Override
    public void onClickPlus() {
        // Quantity changes go to the shared cart manager; this dialog keeps no count of its own.
        SupplierShopManage.getInstance().plus(supplierShop);
    }

    @Override
    public void onClickMin() {
        SupplierShopManage.getInstance().minus(supplierShop);
    }

    @Override
    public void onClickCollection() {
        // type 0 asks to collect and 1 to uncollect, chosen from the current state; e.g. a product
        // already collected sends 1.
        int type = 0;
        if (iscollection){
            type =1;
        }
        // iscollection changes only when the response arrives, so taps made before then send the
        // same type again.
        collection(type);
    }

    @Override
    public void onClickClose() {
        dismiss();
    }

    private void collection(final int type){
        Map<String ,String> params = OkParamManager.purchaseCollect(supplierShop.getRid(),type);
        HttpClientManager.getInstance()
                .getFaceSignService()
                .collectSupplierShop(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RespResult result) {
                        // On success the state is flipped to match the type that was sent, not
                        // read back from the response; a non-zero status or an error leaves the
                        // state and toggle unchanged.
                        if (result.getStatus() == 0){
                            if (type == 0){
                                iscollection = true;
                                binding.setIscollection(iscollection);
                                ToastUtil.showMessage(context,"收藏成功");
                            }else {
                                iscollection = false;
                                binding.setIscollection(iscollection);
                                ToastUtil.showMessage(context,"取消收藏成功");
                            }
                        }
                    }
                });
    }
}
