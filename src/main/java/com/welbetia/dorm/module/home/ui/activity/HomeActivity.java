package com.welbetia.dorm.module.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.dorm.ui.activity.DormActivity;
import com.welbetia.dorm.module.home.ui.widget.BizInfoView;
import com.welbetia.dorm.module.home.ui.widget.MerchantInfoView;
import com.welbetia.dorm.module.maike.ui.activity.MkActivity;
import com.welbetia.dorm.module.message.bean.UnReadCount;
import com.welbetia.dorm.module.message.ui.activity.MessageActivity;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.activity.SettingActivity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页：商户信息 + 业务列表
 */
public class HomeActivity extends BaseCommonActivity {

    private static final String EXTRA_TAB = "extra_tab";
    private static final String EXTRA_TO_ACTIVITY = "extra_to_activity";

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MerchantInfoView mMerchantInfoView;
    private String mToActivity;
    private BizInfoView mBizInfoView;
    private View mRlayoutMessage;
    private View mMessageDot;

    public static void start(Context context) {
        Intent starter = new Intent(context, HomeActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    /**
     * @param tab 1 新开的店铺，2 约团，其他停在首页
     */
    public static void start(Context context, int tab) {
        Intent starter = new Intent(context, HomeActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra(EXTRA_TAB, tab);
        context.startActivity(starter);
    }

    /**
     * @param toActivityClassName 打开首页后要进入的业务界面（类名，如 DormActivity）
     */
    public static void starter(Context context, String toActivityClassName) {
        Intent starter = new Intent(context, HomeActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra(EXTRA_TO_ACTIVITY, toActivityClassName);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void assignViews() {
        mSwipeRefreshLayout = fvById(R.id.swipe_refresh);
        mMerchantInfoView = fvById(R.id.merchant_info_view);
        mBizInfoView = fvById(R.id.biz_info_view);
        mRlayoutMessage = fvById(R.id.rlayout_message);
        mMessageDot = fvById(R.id.iv_message_dot);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_color);
        mToolbar.setShowNabButton(false);
        mToolbar.setTitleText(getString(R.string.app_name));
        mToolbar.setShowRightButton(true);
        mToolbar.setRightButtonText(getString(R.string.setting));
    }

    @Override
    protected void registerListeners() {
        mToolbar.setOnRightMenuClickListener(() -> SettingActivity.start(HomeActivity.this));
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mMerchantInfoView.refresh();
            mBizInfoView.refresh();
            requestUnReadCount();
        });
        mRlayoutMessage.setOnClickListener(v -> MessageActivity.start(HomeActivity.this));
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 店长信息（1026）到后再取业务列表，列表显示后打开推送指定的业务界面；首页已在时由 1028 事件打开
        mToActivity = getIntent().getStringExtra(EXTRA_TO_ACTIVITY);
        openTab(getIntent().getIntExtra(EXTRA_TAB, 0));
        requestUnReadCount();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openTab(intent.getIntExtra(EXTRA_TAB, 0));
    }

    private void openTab(int tab) {
        if (tab == 1) {
            mBizInfoView.setToClassName(DormActivity.class.getSimpleName());
            mBizInfoView.refresh();
        } else if (tab == 2) {
            MkActivity.start(this);
        }
    }

    private void requestUnReadCount() {
        HttpClientManager.getInstance().getFaceSignService().unreadcount(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<UnReadCount>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(RespResult<UnReadCount> result) {
                        if (result != null && result.getData() != null) {
                            UnReadCount count = result.getData();
                            boolean hasUnRead = count.getMessage_unread_count() + count.getNotice_unread_count() > 0;
                            mMessageDot.setVisibility(hasUnRead ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        switch (event.getTag()) {
            case 1028:
                mBizInfoView.openOrder((String) event.getData());
                break;
            case 1026:
                mSwipeRefreshLayout.setRefreshing(false);
                UserAccount.currentAccount().refreshBankCardInfo(null);   // 店长资产、约团资产的提现要用银行卡
                if (mToActivity != null) {
                    mBizInfoView.setToClassName(mToActivity);
                    mToActivity = null;
                    mBizInfoView.refresh();
                }
                break;
            case 1024:
                requestUnReadCount();
                break;
            case 2004:
                finish();
                break;
        }
    }
}
