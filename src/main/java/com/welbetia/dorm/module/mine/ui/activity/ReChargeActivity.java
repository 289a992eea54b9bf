/*
 * Balance top-up screen. The user types an amount, and the pay button stays enabled only while the
 * field holds text. On click the text is parsed to a double and passed to StringHelper.lsAmount;
 * any exception from either step shows an error toast and clears the field. recharge rejects zero,
 * asks the server for a recharge order using only the token parameters, then hands the order id,
 * notify URL and amount to AlipayManager. The payment callback's status decides between the
 * success screen, a cancellation toast and a failure toast.
 */
package com.welbetia.dorm.module.mine.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.result.RechargeInfo;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.control.AlipayManager;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.widget.ClearEditText;
import com.welbetia.dorm.utilty.StringHelper;
import com.welbetia.dorm.utilty.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReChargeActivity extends BaseCommonActivity {


    private ClearEditText mCetAmount;
    private Button mBtnPay;

    /**
     * Opens the top-up screen from an existing activity with no extras.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, ReChargeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void assignViews() {
        mCetAmount = fvById(R.id.cet_amount);
        mBtnPay = fvById(R.id.btn_pay);
        // Disabled until the amount field has text. The text listener below re-enables it.
        mBtnPay.setEnabled(false);
    }

    @Override
    protected void registerListeners() {
        mBtnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parsing and lsAmount share one catch. For example, "12.5" reaches recharge as
                // 12.5, while "abc" or "." throws NumberFormatException, shows the invalid-amount
                // toast and empties the field.
                try {
                    double origin = Double.parseDouble(mCetAmount.getText().toString());
                    StringHelper.lsAmount(origin);
                    recharge(origin);
                } catch (Exception e) {
                    ToastUtil.showMessage(ReChargeActivity.this, "请输入合法的充值金额");
                    mCetAmount.setText("");
                }
            }
        });

        mCetAmount.setTextChangedListener(new ClearEditText.OnTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness is checked here. Whether the text is a valid number is decided on
                // click.
                mBtnPay.setEnabled(!TextUtils.isEmpty(s.toString()));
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
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void recharge(double origin) {
        // Text that parses to zero, such as "0" or "0.00", stops here before any request is made.
        if (origin == 0) {
            ToastUtil.showMessage(this, "请输入合法的充值金额");
            return;
        }
        // The order request runs on the IO scheduler, and its reply is delivered on the main
        // thread, where the payment call is started with this activity.
        HttpClientManager.getInstance()
                .getFaceSignService()
                .dormRecharge(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<RechargeInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RespResult<RechargeInfo> respResult) {
                        // A null reply or a reply without data ends the flow silently, and no
                        // payment is started.
                        if (respResult != null && respResult.getData() != null) {
                            RechargeInfo rechargeInfo = respResult.getData();
                            // The amount is passed as a float, so 12.5 becomes 12.5f. The order id
                            // and notify URL come from the server's RechargeInfo.
                            AlipayManager.sharedManager().pay(2, rechargeInfo.getOrder_id(),
                                    (float) origin, rechargeInfo.getNotify_url(), ReChargeActivity.this, new AlipayManager.AlipayDelegate() {
                                        @Override
                                        public void payCallBack(String status, String memo, String result) {
                                            // The status string is parsed to an int. 9000 follows
                                            // the success path: merchant info is refreshed, the
                                            // success screen opens, and this screen finishes. 6001
                                            // shows the cancel message. Any other value shows the
                                            // retry message and keeps the screen open.
                                            if (Integer.valueOf(status) == 9000) {//支付成功
                                                UserAccount.currentAccount().refreshMerchantInfo(null);
                                                // The amount shown on the success screen is re-read
                                                // from the field rather than taken from origin.
                                                ReChargeSuccessActivity.start(ReChargeActivity.this, Double.parseDouble(mCetAmount.getText().toString()));
                                                ReChargeActivity.this.finish();
                                            } else if (Integer.valueOf(status) == 6001) {
                                                ToastUtil.showMessage(ReChargeActivity.this, "用户中途取消");
                                            } else {
                                                ToastUtil.showMessage(ReChargeActivity.this, "充值失败，请重新支付");
                                            }
                                        }
                                    });
                        }
                    }
                });

    }
}
