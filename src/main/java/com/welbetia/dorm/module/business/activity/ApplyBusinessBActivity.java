/*
 * Lists the businesses the current account can open, lets the user pick one that is not yet open,
 * and submits it. initData fetches the list using only the token as a parameter, and on success
 * the returned types become mList and back a BusinessAdapter. Item clicks keep exactly one row
 * checked and record its index. The apply button submits that row's type; when the status is 0 it
 * opens the success screen, posts event tag 2002 and closes.
 */
package com.welbetia.dorm.module.business.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.business.BusinessStatus;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.business.adapter.BusinessAdapter;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyBusinessBActivity extends BaseCommonActivity {

    private ListView mListView;
    /**
     * Index into mList of the checked row; it only has meaning once hasCheck is true.
     */
    private int mCurrentPosition;
    private Button mBtnApply;
    private List<BusinessStatus.Status> mList;
    /**
     * Stays false until a selectable row is tapped, so the apply button does nothing before a
     * choice is made.
     */
    private boolean hasCheck = false;

    public static void start(Context context) {
        Intent starter = new Intent(context, ApplyBusinessBActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_apply_business_b;
    }

    @Override
    protected void assignViews() {
        mListView = fvById(R.id.list_view);
        mBtnApply = fvById(R.id.btn_next);
    }

    @Override
    protected void registerListeners() {
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // Status 1 marks a business that is already open: tapping such a row shows a toast and
            // leaves the current selection untouched.
            if (mList.get(position).getStatus() == 1) {
                ToastUtil.showMessage(ApplyBusinessBActivity.this, "您已经开通！");
            } else {
                // Every flag is cleared first so that only the tapped row ends up checked.
                for (BusinessStatus.Status status : mList) {
                    status.setChecked(false);
                }
                mList.get(position).setChecked(true);
                mCurrentPosition = position;
                hasCheck = true;
                ((BusinessAdapter) mListView.getAdapter()).notifyDataSetChanged();
            }
        });

        mBtnApply.setOnClickListener(v -> {
            // A tap before any row has been chosen is ignored without feedback.
            if (hasCheck) {
                open(mList.get(mCurrentPosition).getType());
            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        canOpenList();
    }


    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * 获取可开通的业务
     */
    private void canOpenList() {
        HttpClientManager.getInstance().getFaceSignService().canOpenList(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<BusinessStatus>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures switch the inherited loading view to its
                        // failed state.
                        mLoadingView.failed();
                    }

                    @Override
                    public void onNext(RespResult<BusinessStatus> businessStatusRespResult) {
                        // A missing or empty type list is handled like a failure, so mList is not
                        // assigned and the list gets no adapter.
                        if (businessStatusRespResult.getData().getTypes() == null || businessStatusRespResult.getData().getTypes().size() == 0) {
                            mLoadingView.failed();

                        } else {
                            mList = businessStatusRespResult.getData().getTypes();

                            BusinessAdapter adapter = new BusinessAdapter(mList, false);
                            mListView.setAdapter(adapter);
                            mLoadingView.success();
                        }
                    }
                });
    }

    /**
     * 校区申请业务
     *
     * @param shopType 业务
     */
    private void open(int shopType) {
        // Submits the chosen type; OkParamManager builds the request parameters from it.
        HttpClientManager.getInstance().getFaceSignService().businessOpen(OkParamManager.businessOpen(shopType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RespResult respResult) {
                        // Status 0 means the application was accepted; any other status shows the
                        // server's message and keeps this screen open so the user can try again.
                        if (respResult.getStatus() == 0) {
                            ApplyOpenBizSuccessActivity.start(ApplyBusinessBActivity.this);
                            // ApplyBusinessSelectActivity listens for tag 2002 and finishes itself
                            // when it arrives, so both screens close after a successful
                            // application.
                            EventBus.getDefault().post(new MessageEvent<>(2002, 0));
                            finish();
                        } else {
                            ToastUtil.showMessage(ApplyBusinessBActivity.this, respResult.getMsg());
                        }
                    }
                });
    }
}
