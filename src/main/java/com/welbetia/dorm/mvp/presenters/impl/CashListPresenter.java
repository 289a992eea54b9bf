/*
 * Fetches the first page of cashier goods for one category id and passes the list to the view. The
 * category id must be set with setCategoryId before requestList. Results are handled on the main
 * thread, and errors or null results leave the view unchanged.
 */
package com.welbetia.dorm.mvp.presenters.impl;

import com.welbetia.dorm.bean.result.CashierResult;
import com.welbetia.dorm.bean.result.GoodsBean;
import com.welbetia.dorm.mvp.models.impl.CashListModel;
import com.welbetia.dorm.mvp.presenters.IPresenter;
import com.welbetia.dorm.mvp.views.ICashListView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CashListPresenter implements IPresenter {
    private CashListModel mModel;
    private ICashListView mView;
    private final int mPageSize = 10;
    private int mPage = 1;
    /**
     * Defaults to 0 until setCategoryId runs.
     */
    private int mCategoryId;
    private List<GoodsBean> mList = new ArrayList<>();

    public void setCategoryId(int categoryId) {
        mCategoryId = categoryId;
    }

    public CashListPresenter(ICashListView view) {
        mView = view;
        mModel = new CashListModel();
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

    public void requestList(){
        // Always asks for page 1 with a page size of 10.
        mModel.getCashierInfoList(OkParamManager.getDataList(mCategoryId,1,mPageSize))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CashierResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CashierResult cashierResult) {
                        // Only a result with non-null data and items reaches the view; any other
                        // response is dropped silently.
                        if (cashierResult != null && cashierResult.getData() != null && cashierResult.getData().getItems() != null){
                                // Replaces the held list with the server's list rather than
                                // appending to it.
                                mList = cashierResult.getData().getItems();
                                mView.setListAdapter(mList);
                        }
                    }
                });
    }

    public void requestMoreList(){

    }

    @Override
    public void detachView() {

    }
}
