package com.welbetia.dorm.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.user.BankCardInfo;
import com.welbetia.dorm.module.mine.ui.activity.AccountSafeActivity;
import com.welbetia.dorm.module.mine.ui.activity.CouponActivity;
import com.welbetia.dorm.module.mine.ui.activity.UserInfoActivity;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.ui.activity.MyBankActivity;
import com.welbetia.dorm.utilty.ImageUtil;

import rx.Subscriber;

/**
 * 首页tab「我的」：与MyActivity同一页面（头像/手机号、银行卡、优惠券、账户安全）
 */
public class MyFragment extends BaseCommonFragment implements View.OnClickListener {

    private TextView mBankNameText;
    private ImageView mBankIconImage;
    private TextView mBankNumberText;
    private View mBankInfoView;
    private View mNoBankView;
    private ImageView mIvAvatar;
    private TextView mTvPhone;
    private View mViewCoupon;
    private BankCardInfo mBankCardInfo;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_my;
    }

    @Override
    public void getBundleExtras(Bundle extras) {
    }

    @Override
    public void assignViews(View rootView) {
        mBankIconImage = fvById(rootView, R.id.iv_bank_icon);
        mBankNameText = fvById(rootView, R.id.tv_bank_name);
        mBankNumberText = fvById(rootView, R.id.tv_bank_number);
        mBankInfoView = fvById(rootView, R.id.rl_bankinfo);
        mNoBankView = fvById(rootView, R.id.rl_addbank);
        mIvAvatar = fvById(rootView, R.id.iv_user_avatar);
        mViewCoupon = fvById(rootView, R.id.rl_purchase_coupon);
        mTvPhone = fvById(rootView, R.id.tv_phone);
        rootView.findViewById(R.id.rl_user_header).setOnClickListener(this);
        rootView.findViewById(R.id.rl_account_safe).setOnClickListener(this);
        mNoBankView.setOnClickListener(this);
        mBankInfoView.setOnClickListener(this);
        mViewCoupon.setOnClickListener(this);
    }

    @Override
    public void initWidgets() {
        // The coupon entry is shown only for a dormer account.
        mViewCoupon.setVisibility(UserAccount.currentAccount().isDormer() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    /**
     * Bank info and the header are refreshed on every resume, so changes made in the bank or
     * profile screens show on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestBankInfo();
        // Dormer accounts show the portrait, falling back to the default head icon. Other accounts
        // show the phone number instead.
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

    private void showBankInfo(BankCardInfo info) {
        // With no card, or an empty card number, the add-bank row replaces the card details.
        if (null == info || TextUtils.isEmpty(info.getCard_number())) {
            mNoBankView.setVisibility(View.VISIBLE);
            mBankInfoView.setVisibility(View.GONE);
        } else {
            mNoBankView.setVisibility(View.GONE);
            mBankInfoView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(info.getBank_image(), mBankIconImage);
            mBankNameText.setText(info.getBank_name());
            String cardNumber = info.getCard_number();
            int length = cardNumber.length();
            // Only the last four characters are shown, e.g. "12345678" gives "5678".
            mBankNumberText.setText(getString(R.string.user_bank_number, cardNumber.substring(length - 4, length)));
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.rl_addbank) {
            MyBankActivity.start(mActivity, null);
        } else if (id == R.id.rl_bankinfo) {
            // mBankCardInfo stays null until the first successful load with status 0.
            MyBankActivity.start(mActivity, mBankCardInfo);
        } else if (id == R.id.rl_account_safe) {
            AccountSafeActivity.start(mActivity);
        } else if (id == R.id.rl_purchase_coupon) {
            CouponActivity.start(mActivity);
        } else if (id == R.id.rl_user_header) {
            // 非盒小二不进入个人信息界面
            if (UserAccount.currentAccount().isDormer()) {
                UserInfoActivity.start(mActivity);
            }
        }
    }

    private void requestBankInfo() {
        UserAccount.currentAccount().refreshBankCardInfo(new Subscriber<RespResult<BankCardInfo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, and the bank rows keep their current state.
                e.printStackTrace();
            }

            @Override
            public void onNext(RespResult<BankCardInfo> result) {
                // The response may arrive after the fragment was removed. It is then ignored.
                if (!isAdded()) {
                    return;
                }
                // Only status 0 replaces the card. Any other status leaves the current display
                // unchanged.
                if (result.getStatus() == 0) {
                    mBankCardInfo = result.getData();
                    showBankInfo(mBankCardInfo);
                }
            }
        });
    }
}
