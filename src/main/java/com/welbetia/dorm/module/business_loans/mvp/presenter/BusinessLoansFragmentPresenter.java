/*
 * Drives the business-loans fragment by fetching account and loan data through Retrofit with
 * RxJava and mapping the account's integer status to button text, clickability, visibility and
 * header texts. The requests run on the io scheduler and deliver their results on the main thread.
 * Account data is cached in mCreditcardWholeInfo and posted on the default EventBus rather than
 * returned. A successful repeat application posts RefreshBusinessLoans, and loan details are bound
 * straight into the fragment binding together with a step view. The calc and top methods depend
 * only on their arguments and return defaults when the account info is null.
 */
package com.welbetia.dorm.module.business_loans.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.databinding.FragmentBusinessLoansBinding;
import com.welbetia.dorm.module.business_loans.activity.ApplyForBusinessLoansActivity;
import com.welbetia.dorm.module.business_loans.activity.DataReUploadActivity;
import com.welbetia.dorm.module.business_loans.mvp.view.BusinessLoansFragmentView;
import com.welbetia.dorm.module.business_loans.net.request.CreditCardWholeInfoRequest;
import com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo;
import com.welbetia.dorm.module.business_loans.net.result.FinanceLoanAgain;
import com.welbetia.dorm.module.business_loans.net.result.FinanceLoandetails;
import com.welbetia.dorm.module.business_loans.pojo.RefreshBusinessLoans;
import com.welbetia.dorm.module.business_loans.utils.LoansDialogUtil;
import com.welbetia.dorm.mvp.presenters.IPresenter;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.widget.stepview.VerticalStepView2;
import com.welbetia.dorm.utilty.ToastUtil;
import com.socks.library.KLog;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessLoansFragmentPresenter implements IPresenter {

    protected BusinessLoansFragmentView mView;

    /**
     * Last account info from a status-0 response that carried data; assigned only in
     * requestCreditCardWholeInfo.
     */
    private CreditcardWholeInfo mCreditcardWholeInfo;


    public BusinessLoansFragmentPresenter(BusinessLoansFragmentView mView) {
        this.mView = mView;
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


    }

    /**
     * Opens the re-upload screen for status 6 and the application screen for every other status,
     * passing the saved step and the whole info object. Both info and its base info must be
     * non-null.
     */
    public void clickNowOpen(View v, CreditcardWholeInfo info) {
        final int status = info.getDorm_account_status(); //宿舍状态
        Context context = v.getContext();

        Intent intent = null;
        switch (status) {
            case 6:
                intent = new Intent(context, DataReUploadActivity.class);
                break;
            default:
                intent = new Intent(context, ApplyForBusinessLoansActivity.class);
                break;
        }

        Bundle bundle = new Bundle();
        int step = info.getAccount_base_info().getApply_step();
        bundle.putInt("step", step);
        bundle.putSerializable("whole_info", info);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Submits a repeat loan application with only the token as parameters. The loading view is
     * shown in onStart and hidden on either completion or error, so it is cleared on both paths.
     */
    public void requestPostFinanceLoanAgain(final Context context) {
        Map<String, String> stringMap = OkParamManager.getOnlyTokenParam();
        Observable<RespResult<FinanceLoanAgain>> observable = HttpClientManager.getInstance().getFaceSignService().postFinanceLoanAgain(stringMap);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<FinanceLoanAgain>>() {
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
                    }

                    @Override
                    public void onNext(RespResult<FinanceLoanAgain> financeLoanAgainRespResult) {

                        int status = financeLoanAgainRespResult.getStatus();
                        FinanceLoanAgain financeLoanAgain = financeLoanAgainRespResult.getData();
                        // Unboxing applyForStatus is safe because the && chain tests it for null
                        // first. Only status 0 with loan status 1 refreshes the screen; any other
                        // pairing, including status 0 with missing data, shows the server message
                        // in a dialog.
                        Integer applyForStatus = financeLoanAgain != null ? financeLoanAgain.getLoan_status() : null;
                        if (status == 0 && applyForStatus != null && applyForStatus == 1) {
                            EventBus.getDefault().post(new RefreshBusinessLoans());
                        } else {
                            LoansDialogUtil.show(context, financeLoanAgainRespResult.getMsg(), status);
                        }

                    }
                });


    }



    public void clickOpen59Purse(View v, CreditcardWholeInfo info) {
        KLog.a("open 59purse");
    }

    /**
     * Requests the full account info. Network errors are only logged, a status-0 response without
     * data changes nothing, and any other status shows the server message as a toast.
     */
    public void requestCreditCardWholeInfo(final ViewDataBinding binding) {
        CreditCardWholeInfoRequest creditcardWholeInfoRequest = new CreditCardWholeInfoRequest();
        Map<String, String> stringMap = OkParamManager.getMapParams(creditcardWholeInfoRequest);
        HttpClientManager.getInstance().getFaceSignService().getCreditcarWholeInfo(stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<CreditcardWholeInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.a(e.getCause() + ":::" + e.getMessage());
                    }

                    @Override
                    public void onNext(RespResult<CreditcardWholeInfo> creditcardWholeInfoRespResult) {
                        int status = creditcardWholeInfoRespResult.getStatus();
                        if (status == 0) {
                            if (creditcardWholeInfoRespResult.getData() != null) {
                                mCreditcardWholeInfo = creditcardWholeInfoRespResult.getData();
                                // Subscribers receive the info through EventBus, matched by its
                                // class, instead of through a return value.
                                EventBus.getDefault().post(mCreditcardWholeInfo);
                            }
                        } else {
                            ToastUtil.showMessage(mView.getBaseActivity(), creditcardWholeInfoRespResult.getMsg());
                        }
                    }
                });

    }

    /**
     * Loads the loan details. Status 0 binds them into the layout and appends a new step view; any
     * other status, or a null response, removes the step view.
     */
    public void requestFinanceLoandetails(final FragmentBusinessLoansBinding binding) {
        Map<String, String> token = OkParamManager.getToken();
        Observable<RespResult<FinanceLoandetails>> observable = HttpClientManager.getInstance().getFaceSignService().postFinanceLoandetails(token);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<FinanceLoandetails>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.a(e.getCause() + ":::" + e.getMessage());
                    }

                    @Override
                    public void onNext(RespResult<FinanceLoandetails> financeLoandetailsRespResult) {
                        KLog.json((new Gson().toJson(financeLoandetailsRespResult)));
                        if (financeLoandetailsRespResult != null && financeLoandetailsRespResult.getStatus() == 0) {

                            FinanceLoandetails financeLoandetails = financeLoandetailsRespResult.getData();
                            binding.setVariable(97, financeLoandetails);
                            VerticalStepView2 stepView2 = makeStepView(binding,financeLoandetails);
                            binding.layoutBusLoans02.lLRoot.addView(stepView2);
                        }else {
                            removeStepView(binding);
                        }
                    }
                });
    }

    /**
     * Builds a step view after clearing the slot at child index 2, while the first two children of
     * lLRoot stay. With three children, one is removed and the caller's append brings the count
     * back to three, so repeated responses replace the step view instead of stacking it. Only one
     * child is removed per call.
     */
    public VerticalStepView2 makeStepView(FragmentBusinessLoansBinding binding, FinanceLoandetails financeLoandetails) {

        int size = binding.layoutBusLoans02.lLRoot.getChildCount();
        if (size > 2) {
            binding.layoutBusLoans02.lLRoot.removeViewAt(2);
        }

        VerticalStepView2 stepView2 = new VerticalStepView2(mView.getBaseActivity());
        stepView2.setData(financeLoandetails);
        return stepView2;
    }

    /**
     * Removes the child at index 2, the slot used by the step view, and leaves a root with two or
     * fewer children untouched.
     */
    public void removeStepView(FragmentBusinessLoansBinding binding) {
        int size = binding.layoutBusLoans02.lLRoot.getChildCount();
        if (size > 2) {
            binding.layoutBusLoans02.lLRoot.removeViewAt(2);
        }
    }

    /**
     * Chooses the main button label from the account status; financeLoandetails is not consulted.
     * For status 5, a day count of 0 gives the plain label, 4 gives the label with 4 days left,
     * and a negative value gives the not-approved text. A status with no branch returns its number
     * as text, so 3 gives "3".
     */
    public String calcDay(CreditcardWholeInfo creditcardWhole, FinanceLoandetails financeLoandetails) {
        if (creditcardWhole == null)
            return null;
        int state = creditcardWhole.getDorm_account_status();
        int day = creditcardWhole.getAccount_apply_days();
        String result = "" + state;
        if (state == 1) {
            return "再次申请 (3000元)";
        } else if (state == 5) {
            if (day == 0) {
                return creditcardWhole.getSuccess_loan() ? "再次申请" : "立即开通";
            } else if (day >= 1) {
                return creditcardWhole.getSuccess_loan() ? "再次申请(还剩" + day + "天" + ")" : "立即开通(还剩" + day + "天" + ")";
            } else {
                return "审核未通过";
            }
        } else if (state == 0) {
            return "立即开通";
        } else if (state == 6) {
            return "重新上传";
        }
        return result;
    }

    /**
     * Clickable for any non-null info except status 5, where the int test day > -1 && day < 1
     * passes only for exactly 0 days.
     */
    public boolean calcCanClick(CreditcardWholeInfo creditcardWhole) {

        if (creditcardWhole == null) {
            return false;
        }

        int state = creditcardWhole.getDorm_account_status();

        if (state == 5) {
            int day = creditcardWhole.getAccount_apply_days();
            return day > -1 && day < 1;
        }
        return true;
    }

    /**
     * Hides the view for null info and for statuses 2 and 4; every other status is visible.
     */
    public int calcCanVisible(CreditcardWholeInfo creditcardWhole) {

        if (creditcardWhole == null) {
            return View.GONE;
        }

        int state = creditcardWhole.getDorm_account_status();

        if (state == 2 || state == 4) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    /**
     * First header line. For statuses 0 and 5, isRight picks the label, but a successful earlier
     * loan replaces it. Statuses 1 to 3 depend on isRight, 4 and 6 share one text, and any other
     * status returns an empty string.
     */
    public String top1Text(CreditcardWholeInfo creditcardWhole, boolean isRight) {
        String top1Text = "";
        if (creditcardWhole == null) {
            return top1Text;
        }

        int state = creditcardWhole.getDorm_account_status();
        switch (state) {
            case 0:
            case 5:
                top1Text = isRight ? "开通后最高额度 (元)" : "开通即有 (元)";
                if (creditcardWhole.getSuccess_loan()) {
                    top1Text = "待还总额(元)";
                }
                break;
            case 1:
                top1Text = isRight ? "立即使用 (元)" : "待还总额(元)";
                break;
            case 2:
            case 3:
                top1Text = isRight ? "立即使用 (元)" : "待还总额(元)";
                break;
            case 4:
                top1Text = "请保持电话畅通";
                break;
            case 6:
                top1Text = "请保持电话畅通";
                break;
        }
        return top1Text;
    }

    /**
     * Second header line, the amount, starting at "0.0", which is returned for null info and
     * unlisted statuses. Statuses 0 and 5 show the fixed "3000.00" unless a successful loan and
     * details are both present. Statuses 1 to 3 show the loan amount, or "0.00" when details are
     * null, and 4 and 6 show a pending text.
     */
    public String top2Text(CreditcardWholeInfo creditcardWhole, FinanceLoandetails financeLoandetails, boolean isRight) {
        String top2Text = "0.0";
        if (creditcardWhole == null) {
            return top2Text;
        }
        int state = creditcardWhole.getDorm_account_status();

        switch (state) {
            case 0:
            case 5:
                top2Text = "3000.00";
                if (creditcardWhole.getSuccess_loan() && financeLoandetails != null) {
                    top2Text = financeLoandetails.getLoanAmount() + "";
                }
                break;
            case 1:
                top2Text = String.valueOf(financeLoandetails != null ? financeLoandetails.getLoanAmount() : "0.00");
                break;
            case 2:
            case 3:
                top2Text = String.valueOf(financeLoandetails != null ? financeLoandetails.getLoanAmount() : "0.00");
                break;
            case 4:
            case 6:
                top2Text = "审核中…";
                break;
        }
        return top2Text;
    }

    /**
     * Third header line, non-empty only for status 6; isRight is not consulted.
     */
    public String top3Text(CreditcardWholeInfo creditcardWhole, boolean isRight) {
        String top3Text = "";
        if (creditcardWhole == null) {
            return top3Text;
        }
        int state = creditcardWhole.getDorm_account_status();

        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            case 6:
                top3Text = "您上传的申请资料不够清晰和准确, 请重新上传~";
                break;
        }
        return top3Text;
    }

}
