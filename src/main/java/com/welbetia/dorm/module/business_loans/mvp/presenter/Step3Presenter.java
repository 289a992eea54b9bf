/*
 * Runs the bank-card step of the loan application. It loads the bank list and the agreement URL
 * into a data binding. A send-code request runs alongside a 60-second countdown that drives the
 * verify button's text and clickability through ApplyForStep3. Submission is a chain: the
 * agreement checkbox is checked, the bank card update is posted, and on success a fraud-SDK token
 * is posted before Step5Fragment replaces the container. Most requests keep their Subscription in
 * a field. Each field has a stop helper that unsubscribes it, and that helper runs before the
 * request is restarted and again in onDestroy.
 */
package com.welbetia.dorm.module.business_loans.mvp.presenter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;

import cn.fraudmetrix.sdk.FMAgent;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.business_loans.fragment.Step5Fragment;
import com.welbetia.dorm.module.business_loans.mvp.view.Step3View;
import com.welbetia.dorm.module.business_loans.net.request.CreditCardBanCardVerifyCodeRequest;
import com.welbetia.dorm.module.business_loans.net.request.CreditcardApplyOpenRequest;
import com.welbetia.dorm.module.business_loans.net.result.CreditCardAgreementUrl;
import com.welbetia.dorm.module.business_loans.net.result.CreditCardBankList;
import com.welbetia.dorm.module.business_loans.net.result.sub.BankList;
import com.welbetia.dorm.module.business_loans.pojo.ApplyForStep3;
import com.welbetia.dorm.module.business_loans.utils.LoansDialogUtil;
import com.welbetia.dorm.module.web.WebViewActivity;
import com.welbetia.dorm.mvp.presenters.IPresenter;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.ToastUtil;
import com.socks.library.KLog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class Step3Presenter implements IPresenter {

    protected Step3View mView;
    /**
     * Length of the verification countdown in seconds, which is also the tick count at which the
     * resend state is restored.
     */
    private static final int TIMER_COUNT = 60;
    protected Subscription mTimerCountSubscription;
    protected Subscription mGetVerifyCodeSubscription;
    protected Subscription mBankCardUpdateSubscription;
    protected Subscription mApplyOpenSubscription;
    protected Subscription mLoanDealSubscription;

    public Step3Presenter(Step3View view) {
        mView = view;

    }

    @Override
    public void detachView() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Cancels every tracked request and the countdown, so that no callback touches the view or
        // the request objects after destruction.
        stopTimerCountSubscription();
        stopGetVerifyCodeSubscription();
        stopBankCardUpdateSubscription();
        stopApplyOpenSubscription();
        stopLoanDealSubscription();
    }

    /**
     * 1.
     * 请求获取银行列表
     */
    public void requestGetBankList(final ViewDataBinding binding) {
        // The subscription here is not stored in a field, so this request is not cancelled by
        // onDestroy. The loading view stays up until the request completes or fails.
        Map<String, String> stringMap = OkParamManager.getOnlyTokenParam();
        HttpClientManager.getInstance().getFaceSignService()
                .getCreditCardBankList(stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<CreditCardBankList>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoadingView("");
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoadingView();
                        KLog.e(e.getCause() + ":::" + e.getMessage());
                    }

                    @Override
                    public void onNext(RespResult<CreditCardBankList> creditCardBankListRespResult) {
                        int status = creditCardBankListRespResult.getStatus();
                        // Only status 0 reads getData(). Any other status shows the server message
                        // as a toast and leaves the binding's bank list as it was.
                        if (status == 0) {
                            List<BankList> list = creditCardBankListRespResult.getData().getList();
                            binding.setVariable(200, list);
                        } else {
                            ToastUtil.showMessage(mView.getBaseActivity(), creditCardBankListRespResult.getMsg());
                        }
                    }
                });
    }


    /**
     * 2.
     * 点击获取倒计时验证码
     */
    public void getVerifyCode(final Context context, final ApplyForStep3 request) {
        // Stopping the old countdown first means that a second tap restarts the countdown from 60
        // instead of running two timers that write the same button fields.
        stopTimerCountSubscription();
        // interval emits 0, 1, 2, and so on, one second apart, on RxJava's computation scheduler.
        // There is no observeOn, so the setters below run off the main thread.
        mTimerCountSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .doOnNext(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Runs before the subscriber's onNext on every tick. On the final tick the
                        // button is therefore set to not clickable and then immediately back to
                        // clickable. Before the first tick, one second after subscribing, this
                        // code has not changed clickability.
                        request.setIs_vertify_clickable(false);
                    }
                })
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading view shown here is hidden by requestGetVerifyCode's
                        // completion or error, not by the timer, because the countdown never
                        // completes on its own.
                        mView.showLoadingView("");
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e.getCause() + ":::" + e.getMessage());
                        request.setIs_vertify_clickable(true);
                    }

                    @Override
                    public void onNext(Long number) {
                        // Example: tick 0 shows "60s" and tick 59 shows "1s". Tick 60 fails the
                        // test, so the button shows the resend text, becomes clickable again, and
                        // the timer is stopped.
                        if (number < TIMER_COUNT) {
                            request.setVertify_btn_content(TIMER_COUNT - number + "s");
                        } else {
                            request.setVertify_btn_content("重新发送");
                            request.setIs_vertify_clickable(true);
                            stopTimerCountSubscription();
                        }
                    }
                });
        // The send-code request is started right after the countdown is subscribed, so the
        // countdown runs regardless of whether the send succeeds.
        requestGetVerifyCode(context, request);
    }


    /**
     * 2.1
     * 请求发送验证码
     */
    public void requestGetVerifyCode(final Context context, ApplyForStep3 request) {
        // Cancels any pending send so that only the latest request's result is shown. The request
        // carries only the telephone number taken from ApplyForStep3.
        stopGetVerifyCodeSubscription();
        mGetVerifyCodeSubscription = HttpClientManager.getInstance().getFaceSignService()
                .getCreditCardBankCardVerifyCodeSend(OkParamManager.getMapParams(new CreditCardBanCardVerifyCodeRequest(request.getTelephone())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onCompleted() {
                        mView.hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e.getCause() + ":::" + e.getMessage());
                        mView.hideLoadingView();
                    }

                    @Override
                    public void onNext(RespResult respResult) {
                        int status = respResult.getStatus();
                        switch (status) {
                            // A successful send needs no further UI, because the countdown already
                            // reflects it. Only failures show a dialog.
                            case 0:
                                break;
                            default:
                                LoansDialogUtil.show(context, respResult.getMsg(), status);
                                break;
                        }
                    }
                });
    }

    /**
     * 3.
     * 点击页面提交按钮
     *
     * @param context
     * @param request
     */
    public void clickNext2Four(final Context context, final ApplyForStep3 request) {
        // Without the agreement checkbox the request is never sent and the user only sees a toast.
        boolean check_deal = request.is_check_deal();
        if (!check_deal) {
            ToastUtil.showMessage(context, "请先阅读并同意经营贷相关协议", 1);
        } else {
            stopBankCardUpdateSubscription();
            mBankCardUpdateSubscription = HttpClientManager.getInstance().getFaceSignService()
                    .postCreditCardBankCardUpdate(OkParamManager.getMapParams(request))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<RespResult>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            mView.showLoadingView("");
                        }

                        // Left empty on purpose, so that the loading view shown in onStart stays
                        // up while postCreditcardApplyOpen runs. That chained call hides the view
                        // when it finishes.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.hideLoadingView();
                        }

                        @Override
                        public void onNext(RespResult respResult) {
                            int status = respResult.getStatus();
                            switch (status) {
                                // Success chains straight into the next request. A failure ends
                                // the chain here and hides the loading view itself.
                                case 0:

                                    postCreditcardApplyOpen(context);
                                    break;
                                default:
                                    LoansDialogUtil.show(context, respResult.getMsg(), status);
                                    mView.hideLoadingView();
                                    break;
                            }
                        }
                    });
        }
    }


    /**
     * 提交第四步的同盾数据到服务器
     *
     * @param context
     */
    private void postCreditcardApplyOpen(final Context context) {
        // Called only after a successful bank card update. The request body carries just the
        // string that FMAgent.onEvent returns for this context.
        stopApplyOpenSubscription();
        CreditcardApplyOpenRequest request = new CreditcardApplyOpenRequest();
        String TDKey = FMAgent.onEvent(context);
        request.setSdk_str(TDKey);
        Map<String, String> mapParams = OkParamManager.getMapParams(request);
        mApplyOpenSubscription = HttpClientManager.getInstance().getFaceSignService()
                .postCreditcardApplyOpen(mapParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoadingView();
                    }

                    @Override
                    public void onNext(RespResult respResult) {
                        int status = respResult.getStatus();
                        switch (status) {
                            // Success moves to Step5Fragment. commitAllowingStateLoss allows this
                            // even after the activity has saved its state. The context must be a
                            // BaseCommonActivity for the cast to work.
                            case 0:
                                ((BaseCommonActivity) context)
                                        .getSupportFragmentManager()
                                        .beginTransaction()
                                        .replace(R.id.apply_for_container, Step5Fragment.newInstance())
                                        .commitAllowingStateLoss();
                                break;
                            default:
                                // The loading view is hidden here on failure and again in
                                // onCompleted. Hiding it twice does no harm.
                                LoansDialogUtil.show(context, respResult.getMsg(), status);
                                mView.hideLoadingView();
                                break;
                        }
                    }
                });
    }


    /**
     * 获取 经营贷协议地址
     *
     * @param context
     */
    public void requestGetCreditCardAgreementUrl(final Context context, final ViewDataBinding binding) {
        // No loading view is shown and errors are swallowed, so a failure simply leaves the URL
        // unset in the binding.
        stopLoanDealSubscription();
        Map<String, String> stringMap = OkParamManager.getOnlyTokenParam();
        mLoanDealSubscription = HttpClientManager.getInstance().getFaceSignService()
                .getCreditCardAgreementUrl(stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<CreditCardAgreementUrl>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RespResult<CreditCardAgreementUrl> creditCardAgreementUrlRespResult) {
                        int status = creditCardAgreementUrlRespResult.getStatus();
                        // Only on status 0 is the URL read from getData() and pushed into the
                        // binding. Any other status shows a dialog.
                        if (status == 0) {
                            String url = creditCardAgreementUrlRespResult.getData().getUrl();
                            binding.setVariable(69, url);
                        } else {
                            LoansDialogUtil.show(context, creditCardAgreementUrlRespResult.getMsg(), status);
                        }
                    }
                });
    }

    /**
     * 同意协议
     *
     * @param context
     * @param url
     */
    public void agreeOpenLoansDeel(Context context, String url) {
        // Opens the agreement page only when the URL is neither null nor empty, for example when
        // the agreement-URL request has not yet succeeded. Otherwise the tap does nothing.
        if (!TextUtils.isEmpty(url)) {
            WebViewActivity.start(context, url, context.getResources().getString(R.string.business_loans_deel), 3);
        }
    }


    /**
     * Each stop helper unsubscribes and then clears its field, so calling it again, or calling it
     * before any request has started, does nothing.
     */
    private void stopApplyOpenSubscription() {
        if (mApplyOpenSubscription != null) {
            mApplyOpenSubscription.unsubscribe();
            mApplyOpenSubscription = null;
        }
    }

    private void stopBankCardUpdateSubscription() {
        if (mBankCardUpdateSubscription != null) {
            mBankCardUpdateSubscription.unsubscribe();
            mBankCardUpdateSubscription = null;
        }
    }

    private void stopTimerCountSubscription() {
        if (mTimerCountSubscription != null) {
            mTimerCountSubscription.unsubscribe();
            mTimerCountSubscription = null;
        }
    }

    private void stopGetVerifyCodeSubscription() {
        if (mGetVerifyCodeSubscription != null) {
            mGetVerifyCodeSubscription.unsubscribe();
            mGetVerifyCodeSubscription = null;
        }
    }

    private void stopLoanDealSubscription() {
        if (mLoanDealSubscription != null) {
            mLoanDealSubscription.unsubscribe();
            mLoanDealSubscription = null;
        }
    }
}
