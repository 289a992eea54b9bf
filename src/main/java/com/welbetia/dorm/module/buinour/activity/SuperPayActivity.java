/*
 * Runs the "super dorm" payment screen: it fetches the order's pay info and the current merchant's
 * dorm-asset balance, then offers a choice between paying from that balance (type 0) and paying
 * through Alipay (type 1). Both paths end in requestGetSuperDormRegister, whose result opens
 * SuperPayResultActivity1. The pay info is held in two places: the data binding, which the amount
 * and order lookups read, and mSuperDormPayInfo, which is forwarded to the result page. Every
 * request shows the loading view on start and hides it on completion or error. The screen closes
 * itself when a MessageEvent tagged 2006 arrives.
 */
package com.welbetia.dorm.module.buinour.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.pay.PayType;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.result.SlideList;
import com.welbetia.dorm.bean.result.Slides;
import com.welbetia.dorm.control.AlipayManager;
import com.welbetia.dorm.databinding.ActivitySuperPayBinding;
import com.welbetia.dorm.module.buinour.adapter.PayAdapter;
import com.welbetia.dorm.module.buinour.mvp.view.SuperPayView;
import com.welbetia.dorm.module.buinour.net.request.SuperDormBalancePayRequest;
import com.welbetia.dorm.module.buinour.net.request.SuperDormPayAmountRequest;
import com.welbetia.dorm.module.buinour.net.result.SuperDormPayInfo;
import com.welbetia.dorm.module.buinour.net.result.SuperDormRegister;
import com.welbetia.dorm.module.business_loans.dialog.EnterPayPasswordDialog;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.StringHelper;
import com.welbetia.dorm.utilty.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SuperPayActivity extends BaseCommonActivity implements AlipayManager.AlipayDelegate, SuperPayView {

    /**
     * Bundle key for the pay info passed to start(Context, SuperDormPayInfo); getExtras reads the
     * same key.
     */
    public static final String SUPER_PAY_INFO_TAG = "SuperPayInfo";

    /**
     * Rows shown in the list; initAdapter rebuilds them, and both the item click handler and pay()
     * read their check flags.
     */
    private List<PayType> mPayTypes = new ArrayList<>();
    private ListView mListView;
    private PayAdapter mAdapter;
    /**
     * Last chosen pay method. pay() only replaces it when some row is both checkable and checked,
     * otherwise the previous value is kept.
     */
    private PayType mType = new PayType();

    protected ActivitySuperPayBinding mBinding;
    protected SuperDormPayInfo mSuperDormPayInfo;


    public static void start(Context context) {
        Intent starter = new Intent(context, SuperPayActivity.class);
        context.startActivity(starter);
    }

    /**
     * A null superPayInfo adds no extras, so getExtras then reads null and the page relies on
     * requestGetSuperDormPayInfo to fill the pay info.
     */
    public static void start(Context context, SuperDormPayInfo superPayInfo) {
        Intent starter = new Intent(context, SuperPayActivity.class);
        if (superPayInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(SuperPayActivity.SUPER_PAY_INFO_TAG, superPayInfo);
            starter.putExtras(bundle);
        }
        context.startActivity(starter);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        mSuperDormPayInfo = (SuperDormPayInfo) extras.getSerializable(SUPER_PAY_INFO_TAG);
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding = DataBindingUtil.setContentView(this, getContentViewLayout());
        mBinding.setView(this);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_super_pay;
    }

    @Override
    protected void assignViews() {
        mListView = (ListView) fvById(R.id.list_view);
    }

    @Override
    protected void registerListeners() {
        mBinding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        // Only checkable rows react, and clearing every row first keeps at most one row checked.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            if (mPayTypes.get(position).isCanCheck()) {
                for (PayType payType : mPayTypes) {
                    payType.setCheck(false);
                }
                mPayTypes.get(position).setCheck(true);
                mAdapter.notifyDataSetChanged();
                mType = mPayTypes.get(position);
            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both requests start together, each with its own loading view; their responses can arrive
        // in either order.
        requestGetSuperDormPayInfo();

        requestGetSlideList(2);
    }

    /**
     * Must run after the pay info is bound, because getPayMoney reads it from the binding; with no
     * pay info the amount is 0.
     */
    private void initAdapter() {
        mPayTypes.clear();
        double payAmount = getPayMoney();
        double dormWalletAmount = UserAccount.currentAccount().getMerchantInfo().getDorm_assets();
        // Strict comparison: with assets 20.00 and amount 19.99, canUse is true, but with assets
        // 19.99 and amount 19.99 it is false. The balance row then gets the gray icon, and canUse
        // is also passed, inverted, to the Alipay row.
        boolean canUse = dormWalletAmount > payAmount ? true : false;
        mPayTypes.add(new PayType(0, "店长资产支付",
                "余额：" + StringHelper.lsAmount(dormWalletAmount),
                canUse, canUse ? R.drawable.ic_pay_yue : R.drawable.yuezhifu_gray_icon, R.drawable.yuezhifu_gray_icon, canUse));
        mPayTypes.add(new PayType(1, "支付宝", "推荐已安装支付宝客户端的用户使用", !canUse, R.drawable.ic_pay_alipay, R.drawable.yuezhifu_gray_icon, true));
        mAdapter = new PayAdapter(mPayTypes);
        mListView.setAdapter(mAdapter);
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Bound from the layout through setView(this); dispatches on the type code of the selected
     * row.
     */
    @Override
    public void pay() {

        for (PayType payType : mPayTypes) {

            if (payType.isCanCheck() && payType.isCheck()) {
                mType = payType;
                break;
            }
        }
        float payAmount = getPayMoney();
        if (mType.getType() == 0) {
            // Balance payment goes straight to the request here, without showPasswordAlert.
            requestGetSuperDormBalancePay();
        } else if (mType.getType() == 1) {
            SuperDormPayInfo payInfo = mBinding.getPayInfo();
            // Without loaded pay info the Alipay branch does nothing.
            if (payInfo != null) {
                String orderNum = payInfo.getOrder_num();
                String notifyUrl = payInfo.getNotify_url();
                AlipayManager.sharedManager().pay(4, orderNum, payAmount, notifyUrl, this, this);
            }
        }
    }


    /**
     * On confirm it runs the same balance request as pay() and then dismisses the dialog; cancel
     * only dismisses.
     */
    public void showPasswordAlert(double origin) {
        final EnterPayPasswordDialog mPayDialog = EnterPayPasswordDialog.getInstance(this);
        mPayDialog
                .setTitle("输入支付密码")
                .setLeftButton(R.string.cancel, v -> mPayDialog.dismiss())
                .setRightButton("确认", (password, isOpenExemption) -> {

                    requestGetSuperDormBalancePay();
                    mPayDialog.dismiss();
                });
        mPayDialog.show();
    }

    @Override
    public void payCallBack(String status, String memo, String result) {
        // status must be a numeric string, because Integer.valueOf throws NumberFormatException
        // otherwise. 9000 is the only code treated as success.
        Integer code = Integer.valueOf(status);
        if (code == 9000) {
            requestGetSuperDormRegister();
        } else {
            ToastUtil.showMessage(this, "支付失败");
            // On failure this page finishes at once, after handing its pay info to the result
            // page.
            SuperPayResultActivity1.start(this, false, mSuperDormPayInfo);
            finish();
        }
    }


    /**
     * Requires the pay info binding to be set already, since payInfo is dereferenced without a
     * null check.
     */
    public void requestGetSuperDormBalancePay() {

        SuperDormPayInfo payInfo = mBinding.getPayInfo();
        SuperDormBalancePayRequest request = new SuperDormBalancePayRequest();
        request.setOrder_num(payInfo.getOrder_num());
        // The stored amount is scaled by 0.01 and sent as a float string, for example 1999 becomes
        // about 19.99.
        request.setPay_amount(payInfo.getPay_amount() * 0.01f + "");
        Map<String, String> stringMap = OkParamManager.getMapParams(request);

        HttpClientManager.getInstance().getFaceSignService()
                .postSuperDormBalancePay(stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingView("");
                    }

                    @Override
                    public void onCompleted() {
                        hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors only hide the loading view; no message is shown and the
                        // user stays on the page.
                        hideLoadingView();
                    }

                    @Override
                    public void onNext(RespResult respResult) {
                        int status = respResult.getStatus();
                        // Status 0 means the balance was charged, so the flow moves on to
                        // registration. Any other status shows the server message and leaves the
                        // page open.
                        if (status == 0) {
                            requestGetSuperDormRegister();
                        } else {
                            ToastUtil.showMessage(SuperPayActivity.this, respResult.getMsg());
                        }
                    }
                });
    }

    /**
     * position selects which slide set the server returns; this page asks for 2.
     */
    public void requestGetSlideList(int position) {

        SuperDormPayAmountRequest request = new SuperDormPayAmountRequest();
        request.setPosition(position);
        Map<String, String> stringMap = OkParamManager.getMapParams(request);

        HttpClientManager.getInstance().getFaceSignService()
                .getSlideList(stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<SlideList>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingView("");
                    }

                    @Override
                    public void onCompleted() {
                        hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e.getCause() + ":::" + e.getMessage());
                        hideLoadingView();
                    }

                    @Override
                    public void onNext(RespResult<SlideList> slideListRespResult) {
                        int status = slideListRespResult.getStatus();

                        SlideList slideList = slideListRespResult.getData();

                        // A non-zero status or missing data shows the server message. A successful
                        // response with no slides changes nothing, and only the first slide is
                        // bound.
                        if (status == 0 && slideList != null) {

                            List<Slides> slides = slideList.getSlides();

                            if (slides != null && slides.size() != 0) {

                                Slides slide = slides.get(0);
                                mBinding.setVariable(244, slide);
                            }
                        } else {
                            ToastUtil.showMessage(mContext, slideListRespResult.getMsg());
                        }

                    }
                });

    }

    public void requestGetSuperDormPayInfo() {

        Map<String, String> stringMap = OkParamManager.getOnlyTokenParam();

        HttpClientManager.getInstance().getFaceSignService()
                .getSuperDormPayInfo(stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<SuperDormPayInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingView("");
                    }

                    @Override
                    public void onCompleted() {
                        hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingView();
                    }

                    @Override
                    public void onNext(RespResult<SuperDormPayInfo> superDormPayInfoRespResult) {
                        int status = superDormPayInfoRespResult.getStatus();

                        if (status == 0) {

                            SuperDormPayInfo data = superDormPayInfoRespResult.getData();
                            // Stored in the field for the result page and in the binding for
                            // pay(), getPayMoney and the layout, before initAdapter reads the
                            // binding.
                            SuperPayActivity.this.mSuperDormPayInfo = data;
                            mBinding.setVariable(192, data);

                            initAdapter();
                        } else {
                            ToastUtil.showMessage(SuperPayActivity.this, superDormPayInfoRespResult.getMsg());
                            // The failure branch hides the loading view early, and initAdapter is
                            // skipped, so the list stays empty.
                            hideLoadingView();
                        }
                    }
                });
    }

    public void requestGetSuperDormRegister() {
        Map<String, String> stringMap = OkParamManager.getOnlyTokenParam();

        HttpClientManager.getInstance().getFaceSignService()
                .postSuperDormRegister(stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<SuperDormRegister>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingView("");
                    }

                    @Override
                    public void onCompleted() {
                        hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingView();
                    }

                    @Override
                    public void onNext(RespResult<SuperDormRegister> superDormRegisterRespResult) {
                        int status = superDormRegisterRespResult.getStatus();
                        // Any delivered response opens the result page, marked successful only for
                        // status 0. An error ends without navigation, and this page stays open
                        // until the result page posts tag 2006.
                        boolean isSuccess=(status==0);
                        SuperPayResultActivity1.start(SuperPayActivity.this, isSuccess, mSuperDormPayInfo, superDormRegisterRespResult.getData());
                    }
                });
    }

    /**
     * Returns 0 when no pay info is bound yet; otherwise the stored amount times 0.01, for example
     * 500 gives 5.0.
     */
    public float getPayMoney() {

        SuperDormPayInfo payInfo = mBinding.getPayInfo();

        return payInfo != null ? payInfo.getPay_amount() * 0.01f : 0.00f;
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Posted by SuperPayResultActivity1 when it is destroyed after a successful payment.
        if (event.getTag() == 2006) {
            finish();
        }

    }
}
