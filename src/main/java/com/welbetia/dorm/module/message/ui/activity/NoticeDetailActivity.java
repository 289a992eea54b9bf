package com.welbetia.dorm.module.message.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.message.bean.NoticeDetail;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.DateUtil;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 公告详情
 */
public class NoticeDetailActivity extends BaseCommonActivity {

    private static final String EXTRA_NOTICE_ID = "extra_notice_id";

    private TextView mTvTitle;
    private TextView mTvTime;
    private TextView mTvContent;

    private int mNoticeId;

    public static void start(Context context, int noticeId) {
        Intent starter = new Intent(context, NoticeDetailActivity.class);
        starter.putExtra(EXTRA_NOTICE_ID, noticeId);
        context.startActivity(starter);
    }

    @Override
    protected void getExtras(Bundle extras) {
        // If the extra is absent, getInt gives 0 and the request is sent with notice_id 0.
        mNoticeId = extras.getInt(EXTRA_NOTICE_ID);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void assignViews() {
        mTvTitle = fvById(R.id.tv_title);
        mTvTime = fvById(R.id.tv_time);
        mTvContent = fvById(R.id.tv_content);
    }

    @Override
    protected void registerListeners() {
        // The retry action on the loading view reruns the same request with the same id.
        mLoadingView.reload(this::requestDetail);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestDetail();
    }

    private void requestDetail() {
        // Shows the loading state before the request. Every outcome ends in either failed() or
        // success().
        mLoadingView.start();
        Map<String, String> params = OkParamManager.getOnlyTokenParam();
        params.put("notice_id", String.valueOf(mNoticeId));
        HttpClientManager.getInstance().getFaceSignService().noticeDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<NoticeDetail>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mLoadingView.failed();
                    }

                    @Override
                    public void onNext(RespResult<NoticeDetail> result) {
                        // A response without data is shown as a failure, the same as a network
                        // error.
                        if (result == null || result.getData() == null) {
                            mLoadingView.failed();
                            return;
                        }
                        NoticeDetail detail = result.getData();
                        mTvTitle.setText(detail.getTitle());
                        // The server time is in seconds and is shown only to the minute.
                        mTvTime.setText(DateUtil.getFormatDateSecond(detail.getTime(), "yyyy-MM-dd HH:mm"));
                        mTvContent.setText(detail.getContent());
                        mLoadingView.success();
                    }
                });
    }
}
