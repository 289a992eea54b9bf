/*
 * Shows the merchant's account balance and guards withdrawal behind two checks. When the view is
 * bound, the balance comes from the merchant info cached on the current UserAccount. If none is
 * cached, it is fetched through refreshMerchantInfo instead, and an EventBus event tagged 1001
 * later redraws it from the cache on the main thread. Tapping withdraw first requires a bound bank
 * card, then asks the server whether a payment password exists before opening either the withdraw
 * screen or the password setup screen. The toolbar's right menu opens the exchange record list.
 */
package com.welbetia.dorm.module.maike.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.business.PswdStatus;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.user.MerchantInfo;
import com.welbetia.dorm.module.maike.ui.activity.MkExchangeRecordActivity;
import com.welbetia.dorm.module.maike.ui.activity.MkWithdrawActivity;
import com.welbetia.dorm.module.mine.ui.activity.PayPasswordActivity;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.activity.MyBankActivity;
import com.welbetia.dorm.ui.widget.CustomAlertDialog;
import com.welbetia.dorm.ui.widget.DesignToolbar;
import com.welbetia.dorm.utilty.StringHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description:迈客账户
 */
public class MkAccountFragment extends BaseCommonFragment {

    /**
     * Set in assignViews; registerListener and onMessageEvent dereference these views, so they
     * need assignViews to have run before them.
     */
    private DesignToolbar mToolbar;
    private TextView mTvAccount;
    private Button mBtnWithdraw;

    public MkAccountFragment() {
    }

    /**
     * Passes an empty argument Bundle, which matches getBundleExtras reading nothing.
     */
    public static MkAccountFragment newInstance() {
        Bundle args = new Bundle();
        MkAccountFragment fragment = new MkAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_account_mk;
    }

    @Override
    public void assignViews(View rootView) {
        mToolbar = fvById(rootView,R.id.toolbar);
        mTvAccount = fvById(rootView,R.id.tv_balance);
        mBtnWithdraw = fvById(rootView,R.id.btn_withdraw);

        // A cached MerchantInfo is formatted at once with StringHelper.lsAmount; otherwise the
        // balance keeps its layout text until the refresh delivers.
        if(UserAccount.currentAccount().getMerchantInfo()!=null){
            mTvAccount.setText(StringHelper.lsAmount(UserAccount.currentAccount().getMerchantInfo().getMk_assets()));
        }else {
            UserAccount.currentAccount().refreshMerchantInfo(new Subscriber<RespResult<MerchantInfo>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(RespResult<MerchantInfo> merchantInfoRespResult) {
                    mTvAccount.setText(StringHelper.lsAmount(merchantInfoRespResult.getData().getMk_assets()));
                }
            });
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initWidgets() {

    }

    @Override
    public void getBundleExtras(Bundle bundle) {

    }

    @Override
    public void registerListener() {
        mBtnWithdraw.setOnClickListener(v -> {
            // Without a bound card, a dialog offers to open the bank card screen; the payment
            // password check runs only when a card is present.
            if (!UserAccount.currentAccount().hasBankCard()) {
                CustomAlertDialog alertDialog = new CustomAlertDialog(getActivity(), "提示", "您尚未绑定银行卡，去绑定？", "好，去绑定", "不，谢谢");
                alertDialog.show();
                alertDialog.setOnClickListener(new CustomAlertDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftClick(DialogInterface dialog) {

                    }
                    @Override
                    public void onRightClick(DialogInterface dialog) {
                        MyBankActivity.start(getActivity(),null);
                    }
                });
            } else {
               checkHasPswd();
            }
        });

        mToolbar.setOnRightMenuClickListener(() -> MkExchangeRecordActivity.start(getActivity()));
    }

    @Override
    public boolean isBindEventBus() {
        return true;
    }


    /**
     * Runs on the main thread so the TextView can be updated. Only tag 1001 is handled, and it
     * reads the cached merchant info rather than fetching it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getTag()) {
            case 1001:
                mTvAccount.setText(StringHelper.lsAmount(UserAccount.currentAccount().getMerchantInfo().getMk_assets()));
                break;
            default:
                break;
        }
    }

    /**
     * Sends the password status request with only the token as a parameter, runs it on the io
     * scheduler and handles the result on the main thread.
     */
    private void checkHasPswd() {
        HttpClientManager.getInstance().getFaceSignService().statuslist(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<PswdStatus>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RespResult<PswdStatus> pswdStatusRespResult) {
                        // A pay_pwd of 1 opens the withdraw screen; any other value, such as 0,
                        // sends the user to PayPasswordActivity with argument 0.
                        if (pswdStatusRespResult.getData().getPay_pwd() == 1) {
                            MkWithdrawActivity.start(getActivity());
                        } else {
                            PayPasswordActivity.start(getActivity(), 0);
                        }
                    }
                });
    }
}
