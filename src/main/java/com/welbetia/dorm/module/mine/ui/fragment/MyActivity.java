/*
 * Shows the account screen, which has a header that depends on whether the current account is a
 * dormer and a bank card summary. It also has entries that open the bank, account safety, coupon
 * and user info screens. Views are looked up in assignViews and then wired in registerListeners,
 * which reads the coupon view found there. Each resume fetches the bank card again. A reply with
 * status 0 stores the card for later clicks and redraws the bank section.
 */
package com.welbetia.dorm.module.mine.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.user.BankCardInfo;
import com.welbetia.dorm.module.mine.ui.activity.AccountSafeActivity;
import com.welbetia.dorm.module.mine.ui.activity.CouponActivity;
import com.welbetia.dorm.module.mine.ui.activity.UserInfoActivity;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.ui.activity.MyBankActivity;
import com.welbetia.dorm.utilty.ImageUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import rx.Subscriber;

public class MyActivity extends BaseCommonActivity implements View.OnClickListener {

    private TextView mBankNameText;
    private ImageView mBankIconImage;
    private TextView mBankNumberText;
    private View mBankInfoView;
    private View mNoBankView;
    private RelativeLayout mRlAccountSafe;
    private ImageView mIvAvatar;
    private TextView mTvPhone;
    /**
     * Holds the last card returned with status 0 and is passed to MyBankActivity when the card row
     * is clicked. It stays null until the first such reply arrives.
     */
    private BankCardInfo mBankCardInfo;
    private View mViewCoupon;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_my;
    }

    @Override
    protected void assignViews() {

        mBankIconImage = fvById(R.id.iv_bank_icon);
        mBankNameText = fvById(R.id.tv_bank_name);
        mBankNumberText = fvById(R.id.tv_bank_number);
        mBankInfoView = fvById(R.id.rl_bankinfo);
        mNoBankView = fvById(R.id.rl_addbank);
        mRlAccountSafe = fvById(R.id.rl_account_safe);
        mIvAvatar = fvById(R.id.iv_user_avatar);
        mViewCoupon = findViewById(R.id.rl_purchase_coupon);
        mTvPhone = fvById(R.id.tv_phone);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reloads the card, not only the first
        // creation.
        requestBankInfo();

        // Dormers see their portrait, falling back to the default head icon. Other accounts see
        // their phone number instead of an avatar.
        if (UserAccount.currentAccount().isDormer()) {
            ImageUtil.displayImage(UserAccount.currentAccount().getMerchantInfo().getPortrait(), mIvAvatar,
                    R.drawable.default_head_icon);
            mIvAvatar.setVisibility(View.VISIBLE);
            mTvPhone.setVisibility(View.GONE);
        } else {
            mIvAvatar.setVisibility(View.GONE);
            mTvPhone.setVisibility(View.VISIBLE);
            mTvPhone.setText(UserAccount.currentAccount().getMerchantInfo().getPhone());
        }
    }


    @Override
    protected void registerListeners() {
        findViewById(R.id.rl_user_header).setOnClickListener(this);
        findViewById(R.id.rl_addbank).setOnClickListener(this);
        findViewById(R.id.rl_bankinfo).setOnClickListener(this);
        mViewCoupon.setOnClickListener(this);
        mRlAccountSafe.setOnClickListener(this);
    }


    @Override
    public void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The coupon entry is visible only to dormers. Its click listener is still registered for
        // everyone, but the view stays hidden for other accounts.
        mViewCoupon.setVisibility(UserAccount.currentAccount().isDormer() ?
                View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    private void showBankInfo(final BankCardInfo cardInfo) {
        BankCardInfo info = cardInfo;
        // A null card is treated as an empty one, so it falls into the no-card branch and shows
        // the add-bank row.
        if (null == info) {
            info = new BankCardInfo();
        }
        if (TextUtils.isEmpty(info.getCard_number())) {
            mNoBankView.setVisibility(View.VISIBLE);
            mBankInfoView.setVisibility(View.GONE);
        } else {
            mNoBankView.setVisibility(View.GONE);
            mBankInfoView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(info.getBank_image(), mBankIconImage);
            mBankNameText.setText(info.getBank_name());
            // Only the last four characters of the number are formatted into the user_bank_number
            // string. For a number ending in 6789, the argument passed is 6789.
            String cardNumber = info.getCard_number();
            int length = cardNumber.length();
            mBankNumberText.setText(getString(R.string.user_bank_number,
                    cardNumber.substring(length - 4, length)));
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        if (id == R.id.rl_addbank) {
            // Adding a card passes no card, while the existing card row passes the stored
            // mBankCardInfo.
            MyBankActivity.start(this, null);
        } else if (id == R.id.rl_bankinfo) {
            MyBankActivity.start(this, mBankCardInfo);
        } else if (id == R.id.rl_account_safe) {
            AccountSafeActivity.start(this);
        } else if(id == R.id.rl_purchase_coupon){
            CouponActivity.start(this);
        }else if(id == R.id.rl_user_header){
            // 非盒小二跳转到个人信息界面
            if (!UserAccount.currentAccount().isDormer())
                return;
            UserInfoActivity.start(MyActivity.this);
        }

    }

    public void requestBankInfo() {
        UserAccount.currentAccount().refreshBankCardInfo(
                new Subscriber<RespResult<BankCardInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(
                            RespResult<BankCardInfo> bankCardInfoRespResult) {
                        // Any status other than 0 leaves the shown bank section and the stored
                        // card unchanged. Errors are only printed.
                        if (bankCardInfoRespResult.getStatus() == 0) {
                            mBankCardInfo = bankCardInfoRespResult.getData();
                            showBankInfo(bankCardInfoRespResult.getData());
                        }
                    }
                });
    }
}
