/*
 * Withdraws from the merchant's mk_assets to the bound bank card. initData shows the bank icon,
 * the bank name and the card's last four digits, and copies the cached mk_assets into
 * mAvailableCash. The confirm button is enabled only while the amount field holds text. A confirm
 * tap parses the amount, checks it against the minimum of 20 and against mAvailableCash, and then
 * opens the pay-password dialog. That dialog's confirm calls withdraw with the merchant uid, the
 * amount and the password, and a success opens WithdrawResultActivity and closes this screen.
 */
package com.welbetia.dorm.module.maike.ui.activity;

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
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.business_loans.dialog.EnterPayPasswordDialog;
import com.welbetia.dorm.module.mine.ui.activity.WithdrawResultActivity;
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

public class MkWithdrawActivity extends BaseCommonActivity {

    private ImageView mIvBankIcon;
    private TextView mTvBankNum;
    private TextView mTvWithdrawAmount;
    private ClearEditText mCetAmount;
    private Button mBtnConfirm;
    /**
     * Upper bound for a withdrawal; it stays 0 until initData runs, and while it is 0 every amount
     * of 20 or more fails the limit check.
     */
    private double mAvailableCash = 0;

    public static void start(Context context){
        Intent starter = new Intent(context, MkWithdrawActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_withdraw_mk;
    }

    @Override
    protected void assignViews() {
        mTvBankNum = (TextView) fvById(R.id.tv_bank_number);
        mIvBankIcon = (ImageView) fvById(R.id.iv_bank_icon);
        mTvWithdrawAmount = (TextView) fvById(R.id.tv_withdraw_amount);
        mCetAmount = (ClearEditText) fvById(R.id.cet_amount);
        mBtnConfirm = (Button) fvById(R.id.btn_confirm_withdraw);
        // Starts disabled because the amount field is empty when the screen opens; the text
        // watcher enables the button once text is entered.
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
                if (TextUtils.isEmpty(s)){
                    mBtnConfirm.setEnabled(false);
                } else {
                    mBtnConfirm.setEnabled(true);
                }
            }
        });
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any text that cannot be parsed, such as "abc" or ".", throws and lands in
                    // the catch block, which shows the invalid-amount toast.
                    Double origin = Double.parseDouble(mCetAmount.getText().toString());
                    StringHelper.lsAmount(origin);
                    // Worked example with mAvailableCash at 100: an input of 15 fails the minimum
                    // of 20, 150 fails the limit check, and 50 goes on to the uid check.
                    if (origin<20) ToastUtil.showMessage(MkWithdrawActivity.this, "可提现金额最少为20元哦~");
                    else if (mAvailableCash<origin) ToastUtil.showMessage(MkWithdrawActivity.this,"已超过最大可提现金额");
                    else {
                        String mkId = UserAccount.currentAccount().getMerchantInfo().getUid();
                        // An empty merchant uid ends the tap silently, with no toast and no
                        // dialog.
                        if (!TextUtils.isEmpty(mkId))
                            showPasswordAlert(mkId,origin);
                    }
                } catch (Exception e){
                    ToastUtil.showMessage(MkWithdrawActivity.this, "请输入正确的提现金额");
                }
            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ImageUtil.displayImage(UserAccount.currentAccount().getBankCardInfo().getBank_image(), mIvBankIcon);
        String cardNumber = UserAccount.currentAccount().getBankCardInfo().getCard_number();
        String bankName = UserAccount.currentAccount().getBankCardInfo().getBank_name();
        // Only the last four characters of a card number longer than four are shown, so
        // "6222021234" appears as "1234"; a number of four characters or fewer is shown whole.
        mTvBankNum.setText(getString(R.string.withdraw_bank_number,bankName,cardNumber.length()>4?cardNumber.substring(cardNumber.length() - 4, cardNumber.length()):cardNumber));
        mAvailableCash= UserAccount.currentAccount().getMerchantInfo().getMk_assets();
        mTvWithdrawAmount.setText(getString(R.string.available_cash, StringHelper.lsAmount(mAvailableCash)));
    }

    /**
     * Sends uid, amount and password in one request built by OkParamManager.mkWithdraw; the
     * request runs on io and its result arrives on the main thread.
     */
    private void withdraw(String mkId, double origin, String password) {
        HttpClientManager
                .getInstance()
                .getFaceSignService()
                .mkWithdraw(OkParamManager.mkWithdraw(mkId,origin,password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error message tells the user to check the result later, because a
                        // transport error does not show whether the server processed the
                        // withdrawal.
                        ToastUtil.showMessage(MkWithdrawActivity.this, "提现请求失败，请稍后查看提现结果");
                    }

                    @Override
                    public void onNext(RespResult respResult) {
                        // Status 0 counts as success; any other status shows the server's message,
                        // and a null response is ignored without any feedback.
                        if (respResult!=null&&respResult.getStatus()==0){
                            // Asks for fresh merchant info without a subscriber, so the result of
                            // that refresh is not observed here.
                            UserAccount.currentAccount().refreshMerchantInfo(null);
                            WithdrawResultActivity.start(MkWithdrawActivity.this);
                            // Closing this screen after starting the result screen means that
                            // going back from the result skips the filled-in form.
                            MkWithdrawActivity.this.finish();
                        } else if (respResult!=null) {
                            ToastUtil.showMessage(MkWithdrawActivity.this,respResult.getMsg());
                        }
                    }
                });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * The amount and uid are already validated when this runs; the dialog only collects the
     * password, and cancel simply dismisses it.
     */
    public void showPasswordAlert(final String mkId, final double origin) {
        final EnterPayPasswordDialog mPayDialog = EnterPayPasswordDialog.getInstance(this);
        mPayDialog.setTitle("输入支付密码")
                .setLeftButton(R.string.cancel, new EnterPayPasswordDialog.ILeftClickListener() {
                    @Override
                    public void onLeftClick(String password) {
                        mPayDialog.dismiss();
                    }
                })
                .setRightButton("确认", new EnterPayPasswordDialog.IRightClickListener() {
                    @Override
                    public void onRightClick(String password, boolean isOpenExemption) {
                        // The request is started before the dialog is dismissed; since it runs
                        // asynchronously, dismissing the dialog does not cancel it.
                        withdraw(mkId,origin,password);
                        mPayDialog.dismiss();
                    }
                });
        mPayDialog.show();
    }
}
