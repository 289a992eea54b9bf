/*
 * Lets the user withdraw money to their bound bank card. On creation it shows the card's bank
 * icon, bank name and last digits, and fetches the available cash and account capital status from
 * the face-sign service. It keeps both in fields that the confirm button's checks read later. A
 * typed amount passes the frozen-account, minimum and maximum checks before a pay-password dialog
 * collects the password. The password and amount are then sent to the withdraw call. On success it
 * opens the result screen, refreshes the merchant info and closes itself.
 */
package com.welbetia.dorm.module.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.result.AvailableCash;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.business_loans.dialog.EnterPayPasswordDialog;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.widget.ClearEditText;
import com.welbetia.dorm.utilty.ImageUtil;
import com.welbetia.dorm.utilty.StringHelper;
import com.welbetia.dorm.utilty.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WithdrawActivity extends BaseCommonActivity {


    private TextView mTvBankNum;
    private ImageView mIvBankIcon;
    private TextView mTvWithdrawAmount;
    private ClearEditText mCetAmount;
    private Button mBtnConfirm;

    /**
     * Stays 0 until the available-cash request succeeds with data, so if that request fails, any
     * amount of 50 or more is rejected as over the maximum.
     */
    private double mAvailableCash = 0;
    private final static String EXTRA_TYPE = "extra_type";
    /**
     * Null until a successful response arrives; while null, the frozen-account check in the
     * confirm handler is skipped.
     */
    private AvailableCash mAvailable;

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, WithdrawActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void assignViews() {
        mTvBankNum = fvById(R.id.tv_bank_number);
        mIvBankIcon = fvById(R.id.iv_bank_icon);
        mTvWithdrawAmount = fvById(R.id.tv_withdraw_amount);
        mCetAmount = fvById(R.id.cet_amount);
        mBtnConfirm = fvById(R.id.btn_confirm_withdraw);

        // Starts disabled because the amount field is empty at first; the text watcher enables it
        // once any text is present.
        mBtnConfirm.setEnabled(false);
    }

    @Override
    protected void registerListeners() {
        mCetAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only checks for non-empty text, so input such as "." still enables the button
                // and is rejected later when parsing fails.
                if (TextUtils.isEmpty(s)) {
                    mBtnConfirm.setEnabled(false);
                } else {
                    mBtnConfirm.setEnabled(true);
                }
            }
        });

        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Capital status 1 or 2 blocks the withdrawal with the account-frozen message
                // before the amount is even parsed.
                if (mAvailable != null &&
                        (mAvailable.getCapital_status() == 1 || mAvailable.getCapital_status() == 2)) {
                    ToastUtil.showMessage(WithdrawActivity.this, "账户已冻结，请联系客服！");
                } else {
                    try {
                        // Non-numeric text throws here and is caught below, which shows the
                        // enter-a-valid-amount message.
                        Double origin = Double.parseDouble(mCetAmount.getText().toString());
                        StringHelper.lsAmount(origin);
                        // The minimum is inclusive at 50: 49.99 is rejected and 50 passes. With
                        // 120 available, 120 passes the next check and 120.01 does not.
                        if (origin < 50) {
                            ToastUtil.showMessage(WithdrawActivity.this, "可提现金额最少为50元哦~");
                        } else if (mAvailableCash < origin) {
                            ToastUtil.showMessage(WithdrawActivity.this, "已超过最大可提现金额~");
                        } else {
                            showPasswordAlert(origin);
                        }
                    } catch (Exception e) {
                        ToastUtil.showMessage(WithdrawActivity.this, "请输入正确的提现金额");
                    }
                }
            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // All card details come from the current account's bank card info, read once when the
        // screen is created.
        ImageUtil.displayImage(UserAccount.currentAccount().getBankCardInfo().getBank_image(), mIvBankIcon);
        String s = UserAccount.currentAccount().getBankCardInfo().getCard_number();
        String name = UserAccount.currentAccount().getBankCardInfo().getBank_name();
        // only the last four digits of the card number are shown
        mTvBankNum.setText(getString(R.string.withdraw_bank_number, name,
                s.length() > 4 ? s.substring(s.length() - 4, s.length()) : s));

        requestAvailableCash();
    }

    private void withdraw(double origin, String password) {
        // The progress dialog is dismissed in both onNext and onError, so it never stays up after
        // the request ends.
        showProgressDialog("提现中，请稍后...");
        HttpClientManager.getInstance()
                .getFaceSignService()
                .withdraw(OkParamManager.withdraw(origin, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                        // A network error does not mean the withdrawal failed on the server, so
                        // the message tells the user to check the withdrawal records rather than
                        // retry.
                        ToastUtil.showMessage(WithdrawActivity.this, "网络异常，提现结果未知，请稍后查看提现记录");
                    }

                    @Override
                    public void onNext(RespResult respResult) {
                        dismissProgressDialog();
                        // A non-zero status shows the server's message. A null response only
                        // dismisses the dialog and shows nothing.
                        if (respResult == null || respResult.getStatus() != 0) {
                            if (respResult != null) {
                                ToastUtil.showMessage(WithdrawActivity.this, respResult.getMsg());
                            }
                        } else {
                            WithdrawResultActivity.start(WithdrawActivity.this);
                            // Refreshes merchant info so balances elsewhere reflect the withdrawal
                            // before this screen finishes.
                            UserAccount.currentAccount().refreshMerchantInfo(null);
                            finish();
                        }
                    }
                });
    }

    private void requestAvailableCash() {
        HttpClientManager
                .getInstance()
                .getFaceSignService()
                .availableCash(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<AvailableCash>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the label shows 0; the stored available cash stays at
                        // its previous value.
                        mTvWithdrawAmount.setText(getString(R.string.available_cash, StringHelper.lsAmount(0.0)));
                    }

                    @Override
                    public void onNext(RespResult<AvailableCash> respResult) {
                        if (respResult != null && respResult.getData() != null) {

                            mAvailable = respResult.getData();
                            // Stores the raw amount for the maximum check; the label shows it
                            // formatted by StringHelper.lsAmount.
                            mAvailableCash = respResult.getData().getAvailable_cash();
                            mTvWithdrawAmount.setText(getString(R.string.available_cash,
                                    StringHelper.lsAmount(respResult.getData().getAvailable_cash())));
                        } else {
                            mTvWithdrawAmount.setText(getString(R.string.available_cash, StringHelper.lsAmount(0.0)));
                        }
                    }
                });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }


    /**
     * Called only after the amount has passed all checks. The confirm button sends the amount and
     * the entered password to the withdraw request, then closes the dialog. Cancel just closes it.
     */
    public void showPasswordAlert(double origin) {
        EnterPayPasswordDialog mPayDialog = EnterPayPasswordDialog.getInstance(this);
        mPayDialog
                .setTitle("输入支付密码")
                .setLeftButton(R.string.cancel, (password) -> mPayDialog.dismiss())
                .setRightButton("确认", (password, isOpenExemption) -> {
                    withdraw(origin, password);
                    mPayDialog.dismiss();

                });
        mPayDialog.show();


    }
}
