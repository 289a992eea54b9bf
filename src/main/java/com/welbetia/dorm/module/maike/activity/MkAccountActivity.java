/*
 * Shows the owner's mk wallet balance and controls access to withdrawal. The balance comes from
 * the cached owner info, is fetched through refreshOwnerInfo when no cache exists, and is re-read
 * when an event tagged 1001 arrives. The withdraw button needs loaded owner info and a bound card.
 * It then asks the server about the payment password and opens either the withdrawal screen or the
 * password setup screen. The toolbar's right menu opens MkExchangeRecordActivity.
 */
package com.welbetia.dorm.module.maike.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.business.PswdStatus;
import com.welbetia.dorm.bean.result.OwnerResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.mine.ui.activity.PayPasswordActivity;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.activity.MyBankActivity;
import com.welbetia.dorm.ui.widget.CustomAlertDialog;
import com.welbetia.dorm.ui.widget.DesignToolbar;
import com.welbetia.dorm.utilty.StringHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MkAccountActivity extends BaseCommonActivity {
    private DesignToolbar mToolbar;

    private TextView mTvAccount;
    private Button mBtnWithdraw;

    /**
     * Starts the activity with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MkAccountActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_account_mk;
    }

    @Override
    protected void assignViews() {
        mToolbar = (DesignToolbar) fvById(R.id.toolbar);
        mTvAccount = (TextView) fvById(R.id.tv_balance);
        mBtnWithdraw = (Button) fvById(R.id.btn_withdraw);

        // Uses the cached owner info when it is present. Otherwise it fetches the info
        // asynchronously and fills in the balance only when the status is 0. Errors and other
        // statuses leave the text as the layout sets it.
        if (UserAccount.currentAccount().getOwnerInfo() != null) {
            mTvAccount.setText(StringHelper.lsAmount(UserAccount.currentAccount().getOwnerInfo().getMk_wallet_amount()));
        } else {
            UserAccount.currentAccount().refreshOwnerInfo(new Subscriber<OwnerResult>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(OwnerResult result) {
                    if (result.getStatus() == 0) {
                        mTvAccount.setText(StringHelper.lsAmount(result.getData().getMk_wallet_amount()));
                    }
                }
            });
        }
    }

    @Override
    protected void registerListeners() {
        mBtnWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the owner info has loaded does nothing.
                if (UserAccount.currentAccount().getOwnerInfo() == null) {
                    return;
                }
                // TextUtils.isEmpty treats both null and "" as no card. The dialog's left button
                // handler does nothing, and the right button opens MyBankActivity.
                if (TextUtils.isEmpty(UserAccount.currentAccount().getOwnerInfo().getCard_number())) {
                    CustomAlertDialog dialog = new CustomAlertDialog(MkAccountActivity.this, "提示", "您尚未绑定银行卡，去绑定？", "好，去绑定", "不，谢谢");
                    dialog.show();
                    dialog.setOnClickListener(new CustomAlertDialog.OnButtonClickListener() {
                        @Override
                        public void onLeftClick(DialogInterface dialog) {

                        }

                        @Override
                        public void onRightClick(DialogInterface dialog) {
                            MyBankActivity.start(MkAccountActivity.this);
                        }
                    });
                } else {
                    // Checks the payment password only once a card number exists.
                    checkHasPswd();
                }
            }
        });

        mToolbar.setOnRightMenuClickListener(new DesignToolbar.OnRightMenuClickListener() {
            @Override
            public void onRightClick() {
                MkExchangeRecordActivity.start(MkAccountActivity.this);
            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Tag 1001 re-reads the balance from the cached owner info, and any other tag is ignored.
     */
    @Override
    public void onMessageEvent(final MessageEvent event) {
        switch (event.getTag()) {
            case 1001:
                mTvAccount.setText(StringHelper.lsAmount(UserAccount.currentAccount().getOwnerInfo().getMk_wallet_amount()));
                break;
            default:
                break;
        }
    }

    /**
     * Sends only the token. The request runs on the io scheduler and the result is delivered on
     * the main thread, so the next activity starts from the UI thread. A pay_pwd value of 1 opens
     * withdrawal, and any other value opens PayPasswordActivity with 0. onError is empty, so a
     * failed request starts neither screen.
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
                            MkWithdrawActivity.start(MkAccountActivity.this);
                        } else {
                            PayPasswordActivity.start(MkAccountActivity.this, 0);
                        }
                    }
                });
    }
}
