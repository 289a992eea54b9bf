/*
 * Shows the outcome of a super dorm payment from a success flag, the pay info and, on success, the
 * registration data, all passed in through the Intent. On success it saves the registration's
 * promo code in shared preferences. When the page leaves it requests fresh merchant info and then
 * opens Home. When it is destroyed after success it posts MessageEvent 2006 so SuperPayActivity
 * finishes. Slide content is loaded through SuperPayResultPresenter, which reaches this page
 * through SuperPayResultView.
 */
package com.welbetia.dorm.module.buinour.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.user.MerchantInfo;
import com.welbetia.dorm.databinding.ActivitySuperPayResult1Binding;
import com.welbetia.dorm.module.buinour.mvp.presenter.SuperPayResultPresenter;
import com.welbetia.dorm.module.buinour.mvp.view.SuperPayResultView;
import com.welbetia.dorm.module.buinour.net.result.SuperDormPayInfo;
import com.welbetia.dorm.module.buinour.net.result.SuperDormRegister;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.utilty.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class SuperPayResultActivity1 extends BaseCommonActivity implements SuperPayResultView {


    public static final String SUPER_DORM_REGISTER = "super_dorm_register";
    /**
     * Same key string as SuperPayActivity.SUPER_PAY_INFO_TAG, though this class only uses it
     * within its own Intent.
     */
    public static final String SUPER_PAY_INFO_TAG = "SuperPayInfo";
    private static final String EXTRA_IS_SUCCESS = "EXTRA_IS_SUCCESS";

    protected SuperPayResultPresenter mPresenter;
    protected ActivitySuperPayResult1Binding mBinding;
    protected boolean mSuccess;
    protected SuperDormPayInfo mSuperDormPayInfo;
    protected SuperDormRegister mSuperDormRegister;

    @Override
    protected int getContentViewLayout() {

        return R.layout.activity_super_pay_result1;
    }

    /**
     * Failure-path launcher, which sends no registration data.
     */
    public static void start(Context context, boolean isSuccess, SuperDormPayInfo data) {

        start(context, isSuccess,data, null);

    }

    public static void start(Context context, boolean isSuccess,SuperDormPayInfo superDormPayInfo, SuperDormRegister superDormRegister) {

        Intent starter = new Intent(context, SuperPayResultActivity1.class);

        Bundle bundle=new Bundle();

        // Registration data is stored only when present; the pay info is always stored, even when
        // null.
        if(superDormRegister!=null) {
            bundle.putSerializable(SUPER_DORM_REGISTER, superDormRegister);
        }
        bundle.putSerializable(SUPER_PAY_INFO_TAG, superDormPayInfo);
        bundle.putBoolean(EXTRA_IS_SUCCESS, isSuccess);
        starter.putExtras(bundle);
        context.startActivity(starter);

    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        mSuccess = extras.getBoolean(EXTRA_IS_SUCCESS, false);
        mSuperDormPayInfo=(SuperDormPayInfo)extras.getSerializable(SUPER_PAY_INFO_TAG);
        // The registration extra is read only on success. Saving the promo code requires
        // getSuper_dorm() to be non-null whenever a registration is present.
        if(mSuccess){
            mSuperDormRegister=(SuperDormRegister)extras.getSerializable(SUPER_DORM_REGISTER);
            if(mSuperDormRegister!=null) {
                SharedPreferencesUtil.getInstance(this).put("sp_promotion_code", mSuperDormRegister.getSuper_dorm().getPromo_code());
            }
        }


    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding = DataBindingUtil.setContentView(this, getContentViewLayout());
        mBinding.setIsPaySuccess(mSuccess);
        // mPresenter must already be set by initPresenter when this runs, or the layout receives a
        // null presenter.
        mBinding.setPresenter(mPresenter);
        mBinding.setDateRegular("yyyy-MM-dd HH:mm");

        mBinding.setSuperPayInfo(mSuperDormPayInfo);
        // On failure the registration variable is never bound, even when one was passed.
        if(mSuccess){
            mBinding.setSuperDormRegister(mSuperDormRegister);
        }
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void onDestroy() {
        if(mSuccess) {
            // Only on success, because on the Alipay failure path SuperPayActivity has already
            // finished itself.
            EventBus.getDefault().post(new MessageEvent(2006));// closes SuperPayActivity
        }
        super.onDestroy();
    }

    @Override
    protected void registerListeners() {

        mBinding.toolbar.setOnRightMenuClickListener(() -> {
            // Home opens only when the merchant info response arrives. If the refresh fails,
            // nothing happens and the user stays here.
            UserAccount.currentAccount().refreshMerchantInfo(new Subscriber<RespResult<MerchantInfo>>(){
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(RespResult<MerchantInfo> merchantInfoRespResult) {
                    HomeActivity.start(SuperPayResultActivity1.this);
                }
            });
        });
    }

    @Override
    public void onBackPressed() {
        // After success, back opens Home once the merchant info refresh ends, whether it succeeds
        // or fails. After failure, back behaves normally and returns to any screen still open.
        if(mSuccess){
            UserAccount.currentAccount().refreshMerchantInfo(new Subscriber<RespResult<MerchantInfo>>(){
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    HomeActivity.start(SuperPayResultActivity1.this);
                }

                @Override
                public void onNext(RespResult<MerchantInfo> merchantInfoRespResult) {
                    HomeActivity.start(SuperPayResultActivity1.this);
                }
            });
        }else {
            super.onBackPressed();
        }
    }


    @Override
    protected void initPresenter() {
        this.mPresenter = new SuperPayResultPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


        // Asks the presenter for slides at position 3, while the payment page uses position 2.
        mPresenter.requestGetSlideList(3);

    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public ActivitySuperPayResult1Binding getBinding() {
        return this.mBinding;
    }


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);




    }
}
