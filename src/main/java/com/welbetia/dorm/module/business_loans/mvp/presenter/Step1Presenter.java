/*
 * Submits the identity details of the first application step and, on success, moves the flow on by
 * placing a Step4Fragment in the apply container. At most one submission is kept alive: each call
 * and onDestroy cancel the stored subscription before anything replaces it. The view supplies the
 * loading indicator and the whole-info object passed to the next fragment.
 */
package com.welbetia.dorm.module.business_loans.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.business_loans.fragment.Step4Fragment;
import com.welbetia.dorm.module.business_loans.mvp.view.Step1View;
import com.welbetia.dorm.module.business_loans.net.request.Step1Request;
import com.welbetia.dorm.module.business_loans.utils.LoansDialogUtil;
import com.welbetia.dorm.mvp.presenters.IPresenter;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.socks.library.KLog;

import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Step1Presenter implements IPresenter {
    protected Step1View mView;
    /**
     * The identity-info submission in flight, or null when none is pending.
     */
    protected Subscription mIdentytyInfoSubscription;



    public Step1Presenter(Step1View view) {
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
        stopIdentytyInfoSubscription();
    }

    /**
     * Parameters come from OkParamManager.postCreditCardAddIdentityInfo, and the map is written to
     * the debug log before sending.
     */
    public void requestCreditCardAddIdentityInfo(final Context context,Step1Request request) {
        stopIdentytyInfoSubscription();
        Map<String, String> map = OkParamManager.postCreditCardAddIdentityInfo(request);
        Log.d("Step1Presenter", map.toString());
        mIdentytyInfoSubscription = HttpClientManager.getInstance().getFaceSignService()
                .postCreditCardAddIdentityInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onStart() {
                        // The loading view appears before the request is made; onCompleted and
                        // onError each hide it again.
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
                    public void onNext(RespResult respResult) {
                        int status = respResult.getStatus();
                        Log.d("Step1Presenter",respResult.toString());
                        // Status 0 replaces the apply container with a Step4Fragment built from
                        // the view's whole-info object, which requires the context to be a
                        // BaseCommonActivity; any other status goes to LoansDialogUtil with its
                        // message.
                        switch (status) {
                            case 0:
                                ((BaseCommonActivity)context).getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.apply_for_container,Step4Fragment.newInstance(mView.getCreditcardWholeInfo()))
                                        .commitAllowingStateLoss();
                                break;
                            default:
                                LoansDialogUtil.show(context, respResult.getMsg(), status);
                                break;
                        }
                    }
                });
    }


    /**
     * Unsubscribes and clears the field, so a later call finds null and does nothing.
     */
    private void stopIdentytyInfoSubscription() {
        if (mIdentytyInfoSubscription != null) {
            mIdentytyInfoSubscription.unsubscribe();
            mIdentytyInfoSubscription = null;
        }
    }
}
