package com.welbetia.dorm.mvp.presenters.impl;

import com.welbetia.dorm.bean.box.Record;
import com.welbetia.dorm.bean.box.RespRecord;
import com.welbetia.dorm.mvp.views.BoxRecordListView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BoxRecordListPresenter {
    private BoxRecordListView mView;
    /**
     * Fixed page size sent with every request, first page or later.
     */
    private final int mPageSize = 10;
    /**
     * Last page loaded with rows. It moves only on success, so a failed or empty load retries the
     * same page next time. Example: after pages 1 to 3, mPage is 3 and the next call asks for page
     * 4.
     */
    private int mPage = 1;
    private List<Record> mList = new ArrayList<>();

    public BoxRecordListPresenter(BoxRecordListView view) {
        mView = view;
    }

    private Observable<RespRecord> request(long box_id, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("box_id", String.valueOf(box_id));
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(mPageSize));
        return HttpClientManager.getInstance().getFaceSignService()
                .getBoxRecordList(OkParamManager.fillParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 第一页
     */
    public void requestList(long box_id) {
        // mPage is not tied to box_id. When switching boxes, call this first-page request before
        // requestMoreList.
        request(box_id, 1).subscribe(new Subscriber<RespRecord>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.requestFailed();
            }

            @Override
            public void onNext(RespRecord result) {
                if (result.status == 0) {
                    // The reset happens only on success; a failed refresh keeps the old page count
                    // and list.
                    mPage = 1;
                    mList = result.data != null && result.data.records != null ? result.data.records : new ArrayList<Record>();
                    mView.setListAdapter(mList);
                    mView.showNone(mList.isEmpty());
                } else {
                    mView.requestFailed();
                }
            }
        });
    }

    /**
     * 下一页
     */
    public void requestMoreList(long box_id) {
        request(box_id, mPage + 1).subscribe(new Subscriber<RespRecord>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.loadMoreFailed();
            }

            @Override
            public void onNext(RespRecord result) {
                if (result.status != 0) {
                    mView.loadMoreFailed();
                } else if (result.data == null || result.data.records == null || result.data.records.isEmpty()) {
                    // An empty page ends paging without advancing mPage.
                    mView.loadMoreFinish();
                } else {
                    mPage++;
                    mList.addAll(result.data.records);
                    mView.setListAdapter(mList);
                }
            }
        });
    }
}
