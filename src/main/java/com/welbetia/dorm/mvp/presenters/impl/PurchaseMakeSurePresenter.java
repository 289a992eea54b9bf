/*
 * Backs the purchase confirmation screen with three requests: creating a purchase lead, loading
 * the pickup shop address, and loading the coupons for a supplier. Each request runs on a newly
 * created thread, delivers on the Android main thread and treats a response status of 0 as
 * success. Other statuses and network errors go to the view's failedRequest. createLead adds a
 * second check, where the lead's own success flag picks between successLead and failedLead.
 */
package com.welbetia.dorm.mvp.presenters.impl;

import com.welbetia.dorm.bean.purchase.Coupon;
import com.welbetia.dorm.bean.purchase.PurchaseLead;
import com.welbetia.dorm.bean.purchase.RespConpons;
import com.welbetia.dorm.bean.purchase.SupplierShopCategary;
import com.welbetia.dorm.bean.purchase.TakeShopAddress;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.mvp.models.impl.PurchaseMakeSureModelImpl;
import com.welbetia.dorm.mvp.presenters.IPresenter;
import com.welbetia.dorm.mvp.views.PurchaseMakeSureView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseMakeSurePresenter implements IPresenter {
	/**
	 * Supplier categories held for the screen; within this class only clearAll changes the list,
	 * by emptying it.
	 */
	List<SupplierShopCategary> suppliers = new ArrayList<SupplierShopCategary>();
	protected PurchaseMakeSureModelImpl mModel = new PurchaseMakeSureModelImpl();
	protected PurchaseMakeSureView mView;

	public PurchaseMakeSurePresenter(PurchaseMakeSureView v) {
		this.mView = v;
	}

	public void clearAll() {
		this.suppliers.clear();
	}

	public void createLead(int shop_type, String supplier_id, byte supplier_type, String remark, String coupon_code, String repos) {
		// OkParamManager.createPurchase builds the request parameters from the shop type,
		// supplier, remark, coupon code and repos value the caller gives.
		this.mModel.createLead(
				OkParamManager.createPurchase(shop_type, supplier_id, supplier_type, remark, coupon_code, repos)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<RespResult<PurchaseLead>>() {

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						mView.failedRequest(e.getMessage());
					}

					@Override
					public void onNext(RespResult<PurchaseLead> result) {
						// Status 0 only means the request was accepted; whether the lead was
						// created is decided by the lead's isIs_success flag below.
						if (result != null && result.getStatus() == 0) {
							PurchaseLead lead = result.getData();
							if (lead.isIs_success()) {
								mView.successLead(lead);
							} else {
								mView.failedLead(lead);
							}
						} else {
							mView.failedRequest(result.getMsg());
						}
					}
				});
	}

	public void getAdress() {
		// The address request carries only the token parameter.
		this.mModel.getAddress(OkParamManager.getOnlyTokenParam()).subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RespResult<TakeShopAddress>>() {

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						mView.failedRequest(e.getMessage());
					}

					@Override
					public void onNext(RespResult<TakeShopAddress> result) {
						if (result != null && result.getStatus() == 0) {
							TakeShopAddress lead = result.getData();
							mView.getAddress(lead);
						} else {
							mView.failedRequest(result.getMsg());
						}
					}
				});
	}

	public void getCoupons(byte supplier_type, int shop_type, String supplier_id, String repos) {
		this.mModel.getCoupons(OkParamManager.getCoupons(supplier_type, shop_type, supplier_id, repos)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<RespConpons>() {

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						// Unlike the other two requests, this one does not pass the exception's
						// message on to failedRequest.
						mView.failedRequest("");
					}

					@Override
					public void onNext(RespConpons result) {
						if (result != null && result.status == 0) {
							// The view receives the coupon list from the response body's
							// data.coupons field.
							List<Coupon> lead = result.data.coupons;
							mView.getCoupons(lead);
						} else {
							mView.failedRequest(result.getMsg());
						}
					}
				});
	}

	@Override
	public void detachView() {

	}

	@Override
	public void onResume() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onDestroy() {

	}

}
