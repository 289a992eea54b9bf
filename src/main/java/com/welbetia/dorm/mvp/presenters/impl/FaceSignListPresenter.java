/*
 * Drives one face-sign order list. Requests go through FaceSignListModel on the IO scheduler, and
 * results reach the IFaceSignListView on the main thread. Paging state lives in mPageNo and
 * mIsRefresh, which loadOrderList shares with its callback. A refresh requests page 1 and resets
 * the counter, while a load-more increments the counter before the request. Grabbing an order
 * shows a loading view, then either updates the item's status or removes it.
 */
package com.welbetia.dorm.mvp.presenters.impl;

import android.content.Context;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.FaceSignOrderInfo;
import com.welbetia.dorm.bean.result.FaceSignOrderResult;
import com.welbetia.dorm.bean.result.FaceSignPushResult;
import com.welbetia.dorm.bean.result.ResponseResult;
import com.welbetia.dorm.constant.Const;
import com.welbetia.dorm.mvp.models.IFaceSignListModel;
import com.welbetia.dorm.mvp.models.impl.FaceSignListModel;
import com.welbetia.dorm.mvp.presenters.IFaceSignListPresenter;
import com.welbetia.dorm.mvp.views.IFaceSignListView;
import com.welbetia.dorm.mvp.views.IView;
import com.welbetia.dorm.utilty.CommonUtils;

import java.util.concurrent.atomic.AtomicInteger;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FaceSignListPresenter implements IFaceSignListPresenter {
    private static final String TAG = "FaceSignListPresenter";
    private Context mContext;
    private IFaceSignListView mView;
    private IFaceSignListModel mModel;
    private final int mPageSize = 20;
    /**
     * Last page number requested; it starts at 1, so the first load-more asks for page 2.
     */
    private final AtomicInteger mPageNo = new AtomicInteger(1);
    //用来标记是加载类型(true为刷新类型，false为加载更多)
    private boolean mIsRefresh = false;

    public FaceSignListPresenter(Context context, IView view) {
        this.mContext = context;
        // The view must implement IFaceSignListView, otherwise construction fails with a
        // ClassCastException.
        this.mView = (IFaceSignListView) view;
        this.mModel = new FaceSignListModel();
    }

    @Override
    public void loadOrderList(boolean isRefresh, int status) {
        // onNext reads this field rather than the argument, so it reflects the most recent call.
        this.mIsRefresh = isRefresh;
        // Worked example: after a refresh mPageNo is 1, and three load-mores then request pages 2,
        // 3 and 4. The next refresh requests page 1 and resets the counter to 1 in onNext.
        mModel.getListData(status, mPageSize, mIsRefresh ? 1 : mPageNo.incrementAndGet()).subscribeOn(Schedulers
                .io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<FaceSignOrderResult>() {
            @Override
            public void onCompleted() {
                mView.onLoadFinish();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure the load is marked finished and further load-more is turned off.
                mView.onLoadFinish();
                mView.setHasMoreItems(false);
            }

            @Override
            public void onNext(FaceSignOrderResult faceSignOrderResult) {
                // A refresh replaces the list contents, then calls loadFailed for an empty or
                // missing list and loadSuccess otherwise.
                if (mIsRefresh) {
                    mPageNo.set(1);
                    mView.changeData(faceSignOrderResult.getData().getList());
                    if (faceSignOrderResult != null && faceSignOrderResult.getData() != null &&
                            faceSignOrderResult.getData().getList() != null && faceSignOrderResult.getData().getList
                            ().size() != 0) {
                        mView.loadSuccess();
                    } else {
                        mView.loadFailed();
                    }
                } else {
                    // Load-more appends the page to the existing rows.
                    mView.addMoreData(faceSignOrderResult.getData().getList());
                }
                // More items stay enabled while the latest page is non-empty. A short page of,
                // say, 5 out of 20 still allows another request, and paging stops only after an
                // empty page.
                mView.setHasMoreItems(faceSignOrderResult.getData() != null && !CommonUtils.isNullOrEmpty
                        (faceSignOrderResult.getData().getList()));
            }
        });
    }

    @Override
    public void loadPushOrder(String orderNo) {
        mModel.getPushOrder(orderNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe
                (new Subscriber<FaceSignPushResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(FaceSignPushResult faceSignPushResult) {
                        // The pushed order is inserted at position 0 only when the status equals
                        // the no-error code; other statuses are ignored and errors are only
                        // printed.
                        if (faceSignPushResult.getStatus() == Const.ErrorCode.kNoError.getCode()) {
                            mView.addData(faceSignPushResult.getOrderInfo(), 0);
                        }
                    }
                });
    }

    @Override
    public void grabOrder(FaceSignOrderInfo orderInfo) {
        // The loading view is hidden only in onCompleted or onError, so it stays up until the
        // stream ends.
        mView.showLoadingView(null);
        mModel.grabOrder(orderInfo.getOrderno()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseResult>() {
                    @Override
                    public void onCompleted() {
                        mView.hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed request removes the order from the list, just as a rejected
                        // grab does.
                        mView.removeItem(orderInfo);
                        mView.hideLoadingView();
                    }

                    @Override
                    public void onNext(ResponseResult responseResult) {
                        // A successful grab keeps the row and updates its status; any other status
                        // removes the row and shows the server's message.
                        if (Const.ErrorCode.fromInt(responseResult.getStatus()) == Const.ErrorCode.kNoError) {
                            mView.updateItemStatus(orderInfo);
                            mView.showToast(R.string.face_sign_success);
                        } else {
                            mView.removeItem(orderInfo);
                            mView.showToast(responseResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void removeOrderItem(int position) {
        // Removes a row by index, unlike the removal by order object used after a grab.
        mView.removeItem(position);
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
