/*
 * Loads the managed shop categories for the current token and drives the view's empty state and
 * list adapter. The request runs on a new thread and delivers results on the Android main thread.
 * Status 0 with a body shows the list. Status 0 without a body shows the empty state plus an
 * error. Any other status reports the server's message.
 */
package com.welbetia.dorm.mvp.presenters.impl;

import com.welbetia.dorm.bean.purchase.ManageShopCategary;
import com.welbetia.dorm.bean.purchase.RespManageShop;
import com.welbetia.dorm.mvp.models.impl.PurchaseManageShopModelImpl;
import com.welbetia.dorm.mvp.presenters.IPresenter;
import com.welbetia.dorm.mvp.views.PurchaseManageShopView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseManageShopPresenter implements IPresenter {

	protected PurchaseManageShopModelImpl mModel = new PurchaseManageShopModelImpl();
	protected PurchaseManageShopView mView;

	public PurchaseManageShopPresenter(PurchaseManageShopView v) {
		this.mView = v;
	}

	public void requestList() {
		this.mModel.getManageShops(OkParamManager.getOnlyTokenParam()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RespManageShop>() {

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				mView.requestFailed(e.getMessage());
			}

			@Override
			public void onNext(RespManageShop result) {
				if (result != null && result.status == 0) {
					if (result.data != null) {
						List<ManageShopCategary> list = result.data.getRepo_list();
						// The empty-state flag is set before the adapter receives the list; for
						// example, zero categories passes true.
						mView.showNone(list.size() == 0 ? true : false);
						mView.setListAdapter(list);
					} else {
						mView.showNone(true);
						mView.requestFailed(result.msg);
					}
				} else {
					mView.requestFailed(result.msg);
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
