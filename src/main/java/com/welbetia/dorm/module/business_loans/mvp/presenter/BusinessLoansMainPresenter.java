/*
 * Drives the business-loans home screen: it supplies the tab titles and loads the whole-info
 * record that the first tab is built from. requestCreditCardWholeInfo checks connectivity, sets a
 * failure flag on the binding and, when online, starts one Rx request whose callbacks show and
 * hide the view's loading indicator. A successful response with data puts a BusinessLoansFragment
 * into the container. The pending request is kept so onDestroy can cancel it.
 */
package com.welbetia.dorm.module.business_loans.mvp.presenter;

import android.databinding.ViewDataBinding;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.business_loans.fragment.BusinessLoansFragment;
import com.welbetia.dorm.module.business_loans.mvp.view.BusinessLoansMainView;
import com.welbetia.dorm.module.business_loans.net.request.CreditCardWholeInfoRequest;
import com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo;
import com.welbetia.dorm.mvp.presenters.IPresenter;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.NetworkUtils;
import com.welbetia.dorm.utilty.ToastUtil;
import com.socks.library.KLog;

import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 经营贷主页面 Presenter
 */

public class BusinessLoansMainPresenter implements IPresenter {
    /**
     * Tab titles in display order; the field is public and getTitles returns this same array, so
     * changes made through either are shared.
     */
    public String[] mTitles = {"经营贷", "59钱包"};

    private BusinessLoansMainView mView;

    /**
     * Holds the most recent whole-info request so onDestroy can cancel it while it is still
     * running.
     */
    private Subscription mSubscription;

    public BusinessLoansMainPresenter(BusinessLoansMainView view) {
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

    /**
     * Cancels a request still in flight so its callbacks no longer reach the view or binding; a
     * null or finished subscription is left alone.
     */
    @Override
    public void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public String[] getTitles() {
        return mTitles;
    }

    /**
     * The failure flag is first set from connectivity alone: offline gives true and the method
     * returns without a network call, online clears it until onError sets it again.
     */
    public void requestCreditCardWholeInfo(final ViewDataBinding binding) {
        boolean isConn = NetworkUtils.isConnectInternet(mView.getBaseActivity());
        // binding variable 135: request-failed flag
        binding.setVariable(135, !isConn);
        if (isConn) {
            CreditCardWholeInfoRequest request = new CreditCardWholeInfoRequest();
            Map<String, String> param = OkParamManager.getMapParams(request);
            // Network work runs on the io scheduler and every callback is delivered on the main
            // thread, where the view, binding and fragment transaction below are used.
            mSubscription = HttpClientManager
                    .getInstance()
                    .getFaceSignService()
                    .getCreditcarWholeInfo(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<RespResult<CreditcardWholeInfo>>() {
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
                            binding.setVariable(135, true);
                            mView.hideLoadingView();
                            KLog.a(e.getCause() + ":::" + e.getMessage());
                        }

                        @Override
                        public void onNext(RespResult<CreditcardWholeInfo> creditcardWholeInfoRespResult) {
                            // Status 0 with data clears the flag and shows the fragment; status 0
                            // without data changes nothing; any other status only toasts the
                            // server message.
                            int status = creditcardWholeInfoRespResult.getStatus();
                            if (status == 0) {
                                if (creditcardWholeInfoRespResult != null
                                        && creditcardWholeInfoRespResult.getData() != null) {
                                    binding.setVariable(135, false);
                                    CreditcardWholeInfo info = creditcardWholeInfoRespResult.getData();
                                    // commitAllowingStateLoss lets the swap go through even if the
                                    // response arrives after the activity saved its state, instead
                                    // of throwing.
                                    mView.getBaseActivity().getSupportFragmentManager().beginTransaction()
                                            .replace(R.id.business_loans_main1_container, BusinessLoansFragment.newInstance(0, info))
                                            .commitAllowingStateLoss();
                                }
                            } else {
                                ToastUtil.showMessage(mView.getBaseActivity(), creditcardWholeInfoRespResult.getMsg());
                            }
                        }
                    });
        }
    }
}
