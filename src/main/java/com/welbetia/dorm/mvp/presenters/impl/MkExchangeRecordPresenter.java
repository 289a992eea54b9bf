/*
 * Loads a paged list of exchange records for the current merchant account and hands the growing
 * list to the view. requestRecord restarts from page 0 and replaces the held list, while
 * requestMoreRecord asks for the page held in mPageNo and appends to that list. Both run the call
 * on an IO thread and deliver results on the Android main thread. mPageNo advances only after a
 * non-empty page arrives, so until requestRecord succeeds, requestMoreRecord keeps asking for page
 * 0.
 */
package com.welbetia.dorm.mvp.presenters.impl;

import com.welbetia.dorm.bean.result.ExchangeRecord;
import com.welbetia.dorm.bean.result.ExchangeRecordResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.mvp.models.IMkModel;
import com.welbetia.dorm.mvp.models.impl.MkModel;
import com.welbetia.dorm.mvp.presenters.IPresenter;
import com.welbetia.dorm.mvp.views.IExchangeRecordView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MkExchangeRecordPresenter implements IPresenter {

	private IMkModel mkModel;
	private IExchangeRecordView mView;
	private static final int DEFAULT_PAGE_SIZE = 10;
	private int mPageSize = DEFAULT_PAGE_SIZE;
	/**
	 * Zero-based index of the next page to request. For example, after requestRecord loads page 0
	 * it becomes 1, so the next requestMoreRecord asks for page 1.
	 */
	private int mPageNo = 0;
	/**
	 * Holds every record shown so far. It is replaced wholesale on a refresh and appended to when
	 * more pages load.
	 */
	private List<ExchangeRecord> mRecordList = new ArrayList<ExchangeRecord>();
	
	public MkExchangeRecordPresenter(IExchangeRecordView view){
		mView = view;
		mkModel = new MkModel();
	}
	
	public void requestRecord(){
		// Resetting here makes a refresh start from the first page, whatever earlier loads
		// advanced mPageNo to.
		mPageNo = 0;
		mkModel.mkRecord(OkParamManager.mkRecord(mPageSize, mPageNo,
				UserAccount.currentAccount().getMerchantInfo().getUid()))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<RespResult<ExchangeRecordResult>>() {

					@Override
					public void onCompleted() {
						
					}

					@Override
					public void onError(Throwable e) {
						mView.requestFailed();
					}

					@Override
					public void onNext(RespResult<ExchangeRecordResult> t) {
						// A null body, a null record list and an empty page are all reported as a
						// failed first load.
						if (t.getData() != null && t.getData().getRecords()!= null
								&& t.getData().getRecords().size()!=0) {
							mRecordList = t.getData().getRecords();
							mView.requestSuccess(mRecordList);
							mPageNo ++;
						}else{
							mView.requestFailed();
						}
					}
				});
	}
	
	
	public void requestMoreRecord(){
		mkModel.mkRecord(OkParamManager.mkRecord(mPageSize, mPageNo,
				UserAccount.currentAccount().getMerchantInfo().getUid()))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<RespResult<ExchangeRecordResult>>() {

					@Override
					public void onCompleted() {
						
					}

					@Override
					public void onError(Throwable e) {
						mView.requestFailed();
					}

					@Override
					public void onNext(RespResult<ExchangeRecordResult> t) {
						if (t.getData() != null && t.getData().getRecords() != null
								&& t.getData().getRecords().size()!=0) {
							// An empty or missing page leaves mPageNo, the list and the view
							// unchanged, so the same page is asked for again next time.
							mPageNo ++;
							mRecordList.addAll(t.getData().getRecords());
							mView.requestSuccess(mRecordList);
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
