package com.welbetia.dorm.mvp.presenters.impl;

import com.welbetia.dorm.bean.purchase.RespSupplierShop;
import com.welbetia.dorm.mvp.views.PurchaseSupplierDetailView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps the last payload with status 0 so the page can read it through getSupplierShopList after
 * the view has been filled.
 */
public class PurchaseSupplierDetailPresenter {
    private PurchaseSupplierDetailView mView;
    private RespSupplierShop.SupplierShopList mSupplierShopList;

    public PurchaseSupplierDetailPresenter(PurchaseSupplierDetailView view) {
        mView = view;
    }

    /**
     * 供应商的商品分类列表
     */
    public void requestList(int shopType, String supplierId) {
        // The call runs on the io scheduler. observeOn puts every callback below on the Android
        // main thread, so the view may be touched directly.
        HttpClientManager.getInstance().getFaceSignService()
                .getSupplierShopList(OkParamManager.purchaseSupplierShopList(shopType, supplierId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespSupplierShop>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parse failure reaches the view with a null message, so
                        // requestFailed must accept null.
                        mView.requestFailed(null);
                    }

                    @Override
                    public void onNext(RespSupplierShop result) {
                        if (result.status == 0) {
                            // This is stored before the checks below, so after a status 0 reply
                            // with no data the getter returns null.
                            mSupplierShopList = result.data;
                            // The adapter is set only when there is at least one menu. Otherwise
                            // showNone(true) is called and the adapter is not touched. This method
                            // never calls showNone(false).
                            if (result.data != null && result.data.repo_menus != null && !result.data.repo_menus.isEmpty()) {
                                mView.setListAdapter(result.data.repos_num, result.data.repo_menus);
                            } else {
                                mView.showNone(true);
                            }
                        } else {
                            // A non-zero status passes the server's msg through, and that msg may
                            // be null.
                            mView.requestFailed(result.msg);
                        }
                    }
                });
    }

    /**
     * Null until a reply with status 0 arrives, and also after such a reply that carried no data.
     */
    public RespSupplierShop.SupplierShopList getSupplierShopList() {
        return mSupplierShopList;
    }
}
