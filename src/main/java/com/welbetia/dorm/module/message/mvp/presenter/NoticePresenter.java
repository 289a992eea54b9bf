package com.welbetia.dorm.module.message.mvp.presenter;

import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.message.bean.NoticeInfo;
import com.welbetia.dorm.module.message.bean.NoticeResult;
import com.welbetia.dorm.module.message.mvp.view.INoticeView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 分页请求公告列表 (seller/mc/notice/list)
 */
public class NoticePresenter {

    /**
     * Sent as page_size on every request, for both the first page and later pages.
     */
    private static final int PAGE_SIZE = 20;

    private INoticeView mView;
    /**
     * 1-based. Refresh resets it to 1, and load-more increments it before sending.
     */
    private int mPageNo = 1;
    /**
     * Holds every page loaded so far. This same instance is what the view receives.
     */
    private List<NoticeInfo> mList = new ArrayList<>();

    public NoticePresenter(INoticeView view) {
        mView = view;
    }

    /**
     * Refresh always restarts at page 1 and replaces the accumulated list when the response
     * arrives.
     */
    public void requestMessage() {
        mPageNo = 1;
        request(true);
    }

    /**
     * Increments first, so the request asks for the next page. A failure undoes the increment so
     * the next call retries the same page.
     */
    public void requestMore() {
        mPageNo++;
        request(false);
    }

    private void request(final boolean isRefresh) {
        Map<String, String> params = OkParamManager.getOnlyTokenParam();
        params.put("page", String.valueOf(mPageNo));
        params.put("page_size", String.valueOf(PAGE_SIZE));
        HttpClientManager.getInstance().getFaceSignService().noticeList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<NoticeResult>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only load-more moved the counter, so only load-more rolls it back; a
                        // failed refresh leaves it at 1.
                        if (!isRefresh) mPageNo--;
                        mView.requestFailed();
                    }

                    @Override
                    public void onNext(RespResult<NoticeResult> result) {
                        // A missing body or missing list is handled exactly like a network error.
                        if (result == null || result.getData() == null || result.getData().getList() == null) {
                            if (!isRefresh) mPageNo--;
                            mView.requestFailed();
                            return;
                        }
                        if (isRefresh) {
                            // A fresh list, not clear(), so a list already handed to the view is
                            // not emptied under it.
                            mList = new ArrayList<>();
                        }
                        // New items are appended after earlier pages, for example page 2 adds
                        // items 21–40 after 1–20.
                        mList.addAll(result.getData().getList());
                        mView.requestSuccess(mList);
                    }
                });
    }
}
