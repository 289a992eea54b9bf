/*
 * Shows the merchant's asset balance and routes to recharge, withdraw and exchange-record screens.
 * The balance is read from UserAccount's cached merchant info on every resume and is also updated
 * in place when a tag 1001 event carries new merchant info. Withdraw is gated: without a bank card
 * it offers to open the bank-card screen, and with one it asks the server for password status to
 * choose between the withdraw screen and the pay-password screen.
 */
package com.welbetia.dorm.module.mine.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseBindingActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.business.PswdStatus;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.user.MerchantInfo;
import com.welbetia.dorm.databinding.ActivityAccountBalanceBinding;
import com.welbetia.dorm.module.mine.action.AccountBalanceHandler;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.activity.MyBankActivity;
import com.welbetia.dorm.ui.widget.CustomAlertDialog;
import com.welbetia.dorm.utilty.StringHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountBalanceActivity extends BaseBindingActivity implements AccountBalanceHandler {

    ActivityAccountBalanceBinding binding;

    public static void start(Context context) {
        Intent starter = new Intent(context, AccountBalanceActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding and its click handler are set before super.onCreate so the layout exists
        // before the base class runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_balance);
        binding.setHandler(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void assignViews() {
        mToolbar.setTitleText("店长资产");
    }

    @Override
    protected void registerListeners() {

    }

    public void refresh() {
        // Uses cached info only; no request is made here, so the shown value is as fresh as
        // UserAccount's last stored merchant info.
        MerchantInfo userInfo = UserAccount.currentAccount().getMerchantInfo();
        binding.tvBalance.setText(StringHelper.lsAmount(userInfo.getDorm_assets()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on each resume re-reads the cache after returning from any screen opened
        // here.
        refresh();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts this screen in to event delivery, which onMessageEvent relies on.
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClickRecharge() {
        ReChargeActivity.launch(this);
    }

    @Override
    public void onClickWithdraw() {
        // Example: with no bank card the confirm dialog appears; its right button opens
        // MyBankActivity with null and its left button adds no action.
        if (!UserAccount.currentAccount().hasBankCard()) {
            CustomAlertDialog dialog = new CustomAlertDialog(this, "提示",
                    "您尚未绑定银行卡，去绑定？", "好，去绑定", "不，谢谢");
            dialog.show();
            // The listener is set after show, which still works because clicks are handled later
            // on the same main thread.
            dialog.setOnClickListener(new CustomAlertDialog.OnButtonClickListener() {
                @Override
                public void onLeftClick(DialogInterface dialog) {

                }

                @Override
                public void onRightClick(DialogInterface dialog) {
                    MyBankActivity.start(AccountBalanceActivity.this, null);
                }
            });
        } else {
            checkHasPswd();
        }
    }

    @Override
    public void onClickExchangeRecord() {
        ExchangeRecordActivity.start(this);
    }

    /**
     * Asks the server which passwords are set; pay_pwd of 1 opens WithdrawActivity, any other
     * value opens PayPasswordActivity, both with 0. Errors are ignored, so a failed request opens
     * nothing.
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
                        if (pswdStatusRespResult.getData().getPay_pwd() == 1) {
                            WithdrawActivity.start(AccountBalanceActivity.this, 0);
                        } else {
                            PayPasswordActivity.start(AccountBalanceActivity.this, 0);
                        }
                    }
                });
    }



    @Override
    public void onMessageEvent(MessageEvent event) {
        // Only tag 1001 is handled; its data must be a MerchantInfo or the cast throws.
        switch (event.getTag()) {
            // merchant info updated
            case 1001:
                MerchantInfo info = (MerchantInfo) event.getData();
                binding.tvBalance.setText(StringHelper.lsAmount(info.getDorm_assets()));
                break;
            default:
                break;
        }

    }
}
