/*
 * Account security screen that shows the phone number and opens login-password, pay-password and
 * change-phone screens. Each resume re-reads the phone from cached merchant info and re-requests
 * password status from the server; the answer is stored in mStatus and pushed to the binding. The
 * two password rows pass the matching flag from mStatus to their screens and ignore taps until a
 * status response has arrived.
 */
package com.welbetia.dorm.module.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseBindingActivity;
import com.welbetia.dorm.bean.business.PswdStatus;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.databinding.ActivityAccountSafeBinding;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.activity.EditPhoneActivity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountSafeActivity extends BaseBindingActivity {

    ActivityAccountSafeBinding binding;
    /**
     * Latest password status; null until a response arrives, and kept as is when a later request
     * fails.
     */
    private PswdStatus mStatus;

    public static void start(Context context) {
        Intent starter = new Intent(context, AccountSafeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_safe);
        // The binding is created before super.onCreate so the base setup finds the layout ready.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requested on every resume so the status reflects changes made since the screen was
        // last shown.
        requestPwdStatus();
        binding.tvPhone.setText(UserAccount.currentAccount().getMerchantInfo().getPhone());
    }

    @Override
    protected void registerListeners() {

        binding.trLoginPswd.setOnClickListener(v -> {
            if (mStatus != null) {
                LoginPasswordActivity.start(this, mStatus.getLogin_pwd());
            }
        });

        binding.trChangePhone.setOnClickListener(v -> EditPhoneActivity.start(this));

        binding.trPayPswd.setOnClickListener(v -> {
            if (mStatus != null) {
                PayPasswordActivity.start(this, mStatus.getPay_pwd());
            }
        });
        // The change-phone row is shown only when isDormer is true, and is otherwise removed from
        // the layout with GONE.
        binding.trChangePhone.setVisibility(UserAccount.currentAccount().isDormer() ? View.VISIBLE : View.GONE);
    }

    private void requestPwdStatus() {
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
                        // A null response leaves mStatus unchanged; a response with null data sets
                        // mStatus to null, which makes both password rows ignore taps again.
                        if (pswdStatusRespResult != null) {
                            mStatus = pswdStatusRespResult.getData();
                            binding.setPswStatus(mStatus);
                        }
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
}
