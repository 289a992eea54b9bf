/*
 * Loads exchange records page by page, starting from page 0 with 10 records per page.
 * requestRecord reloads from page 0 and replaces the held list. requestMoreRecord asks for the
 * next page and appends to that list, so requestRecord has to have filled it first. The page
 * number is raised before each load-more request and lowered again if that request errors.
 */
package com.welbetia.dorm.mvp.presenters.impl;

import com.welbetia.dorm.bean.result.ExchangeRecord;
import com.welbetia.dorm.bean.result.ExchangeRecordResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.mvp.models.IExchangeRecordModel;
import com.welbetia.dorm.mvp.models.IMkModel;
import com.welbetia.dorm.mvp.models.impl.ExchangeRecordModel;
import com.welbetia.dorm.mvp.models.impl.MkModel;
import com.welbetia.dorm.mvp.presenters.IPresenter;
import com.welbetia.dorm.mvp.views.IExchangeRecordView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExchangeRecordPresenter implements IPresenter {

    private static final int DEFAULT_PAGE_SIZE = 10;
    private int mPageSize = DEFAULT_PAGE_SIZE;
    /**
     * Zero-based: requestRecord asks for page 0, and each load-more call asks for one page higher.
     */
    private int mPageNo = 0;
    private List<ExchangeRecord> mRecordList = new ArrayList<>();

    private IExchangeRecordView mView;
    private IExchangeRecordModel mModel;
    private IMkModel mkModel;

    public ExchangeRecordPresenter(IExchangeRecordView view) {
        mView = view;
        mModel = new ExchangeRecordModel();
        mkModel = new MkModel();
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

    public void requestRecord() {
        mPageNo = 0;
        // Every record request passes the page size, the page number and the value 99.
        mModel.requestRecord(OkParamManager.transactionRecordList(mPageSize, mPageNo, 99))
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
                    public void onNext(RespResult<ExchangeRecordResult> exchangeRecord) {
                        // The held list is replaced by the server's records, so later load-more
                        // calls append to this page.
                        mRecordList = exchangeRecord.getData().getRecords();
                        // An empty or null first page is reported to the view as a failure, not as
                        // an empty success.
                        if (mRecordList == null || mRecordList.size() == 0) {
                            mView.requestFailed();
                        } else {
                            mView.requestSuccess(mRecordList);
                        }
                    }
                });

    }

    public void requestMoreRecord() {
        // Raised before the request so the new page number is sent. Example: after requestRecord
        // the number is 0, so the first load-more asks for page 1.
        mPageNo++;
        mModel.requestRecord(OkParamManager.transactionRecordList(mPageSize, mPageNo, 99))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<ExchangeRecordResult>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Lowers the page number on error so a retry asks for the same page again.
                        mPageNo--;
                        mView.requestFailed();
                    }

                    @Override
                    public void onNext(RespResult<ExchangeRecordResult> exchangeRecord) {
                        // Appends to the list from earlier pages and passes the whole combined
                        // list back to the view.
                        mRecordList.addAll(exchangeRecord.getData().getRecords());
                        mView.requestSuccess(mRecordList);
                    }
                });
    }
    @Override
    public void detachView() {

    }
}
