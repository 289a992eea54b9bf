/*
 * Loads pages of cashier goods for a cash screen through the cashier model, running each request
 * on a new thread and handling results on the Android main thread. initDataList either restarts
 * from page 1 or continues from the stored page. Its subscriber then either replaces the view's
 * data or appends to it, moving the page counter forward. The page number, refresh flag and
 * subscription are shared between calls, and onDestroy cancels the pending request and drops the
 * view.
 */
package com.welbetia.dorm.mvp.presenters.impl;

import android.app.Activity;

import com.welbetia.dorm.bean.result.CashierInfo;
import com.welbetia.dorm.bean.result.CashierResult;
import com.welbetia.dorm.bean.result.GoodsBean;
import com.welbetia.dorm.constant.Const;
import com.welbetia.dorm.mvp.models.impl.CashierModelImpl;
import com.welbetia.dorm.mvp.presenters.IPresenter;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.ui.view.CashFragmentView;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CashFragmentPresenter implements IPresenter {
    public static final String TAG = "tag";
    protected CashierModelImpl mModel;
    protected Activity mActivity;
    protected CashFragmentView mView;
    private final int mPageSize = 10;
    /**
     * Page number sent with the next request; it starts at 1 and only changes through a refresh
     * reset or a successful response.
     */
    private int mPage = 1;
    private boolean mIsRefresh = true;
    private boolean mIsMore = false;
    protected boolean mHasLoaded = false;
    /**
     * Holds only the subscription from the most recent initDataList call.
     */
    private Subscription mSubscription;


    public CashFragmentPresenter(CashFragmentView view) {
        mView = view;
        mModel = new CashierModelImpl();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Unsubscribing before clearing mView stops later callbacks from reaching the view once it
        // is null.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mActivity = null;
        mView = null;
    }

    @Override
    public void detachView() {

    }

    public void initDataList(int cateId, boolean isRefresh) {
        mIsRefresh = isRefresh;
        // On refresh the assignment inside the argument resets mPage to 1, so after reaching page
        // 3 a refresh asks for page 1 with size 10.
        mSubscription = mModel.getCashierInfoList(OkParamManager.getDataList(cateId, mIsRefresh ? (mPage = 1) : mPage, mPageSize))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CashierResult>() {
                    @Override
                    public void onCompleted() {
                        mView.hindingLoading();
                        mView.setRefreshComplete(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.setRefreshComplete(false);
                        mView.showToast(e.getMessage());
                        mView.hindingLoading();
                        mView.setErrorAction();
                        mIsRefresh = false;

                    }

                    @Override
                    public void onNext(CashierResult cashierResult) {
                        if (Const.ErrorCode.fromInt(cashierResult.getStatus()) == Const.ErrorCode.kNoError) {
                            CashierInfo info = cashierResult.getData();
                            ArrayList<GoodsBean> list = new ArrayList<>();
                            if (info != null && info.getItems() != null) {
                                list.addAll(info.getItems());
                            }
                            // An empty page means there is no more data.
                            mIsMore = !list.isEmpty();
                            mHasLoaded = true;
                            // A refresh always moves mPage forward, so loading page 1 makes the
                            // next load-more ask for page 2. A load-more moves it only when items
                            // arrived, so an empty page is asked for again at the same number.
                            if (mIsRefresh) {
                                mPage++;
                                mView.setProDuctData(info, list);
                            } else {
                                if (mIsMore) {
                                    mPage++;
                                }
                                mView.addMoreData(info, list);
                                mView.showToast(cashierResult.getMsg());
                            }

                        } else {
                            // A non-success status only shows the message and leaves the page and
                            // flags unchanged.
                            mView.showToast(cashierResult.getMsg());
                        }
                    }
                });
    }
}
