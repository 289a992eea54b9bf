/*
 * Runs the cashier checkout screen. It lists the cart held by CashManager, shows the total price
 * and item count, and takes a sale through submit, choice of payment type and payment. The pay
 * button submits the cart as JSON to "pay/default". On a normal reply, a two-option dialog reports
 * back through onFinishListener, which either launches scan pay (its result comes back through
 * onActivityResult into pay) or posts a cash payment through the Retrofit/RxJava service. Every
 * success path clears the cart, posts a MessageEvent with code 1004 on EventBus and closes the
 * screen through finishAct. Only submit sets itemsJson, payParams and mPayResult, so pay, retry,
 * cancel and the payment dialog depend on an earlier submit.
 */
package com.welbetia.dorm.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.pay.CasherPay;
import com.welbetia.dorm.bean.result.CashierSubmitResult;
import com.welbetia.dorm.bean.result.GoodsBean;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.result.ShopGoodStocks;
import com.welbetia.dorm.bean.result.ShopPayResulet;
import com.welbetia.dorm.control.CashManager;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.adapter.CashCounterAdapter;
import com.welbetia.dorm.ui.view.DialogFactory;
import com.welbetia.dorm.utilty.NotificationCenter;
import com.welbetia.dorm.utilty.StringHelper;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements DialogFactory.OnFinishClickListener so the payment-type dialog created in submit
 * reports the chosen row back to this activity.
 */
public class CashierCheckoutActivity extends BaseActivity implements View.OnClickListener, DialogFactory.OnFinishClickListener {
    public static final String EXTRA_GOODS = "extraGoods";
    public static final String EXTRA_ISFINISH = "payFinished";
    public static final String EXTRA_ISSTOCK_ERROR = "isStockError";

    /**
     * Request code passed to ScanPayActivity.launchAct and matched in onActivityResult, so only
     * that screen's result is handled as a payment.
     */
    private final int REQUEST_SCANPAY = 1;
    /**
     * Holds the list CashManager returned at creation. The adapter, submit and the scan-pay launch
     * read it, and each success path clears it.
     */
    private ArrayList<GoodsBean> mGoodList;
    private Button mBtnBack;
    private TextView mTvAmount;
    private ListView mLvGood;
    private CashCounterAdapter mAdapter;
    private Button mBtnCancel;
    private Button mBtnPayFinish;
    protected Button mHistory;
    /**
     * Set from the submit reply whenever that reply carries pay data; pay reads its order id from
     * here.
     */
    private CashierSubmitResult.PayParams payParams;
    /**
     * Turned true on every path that ends a sale as paid.
     */
    public boolean isFinishSucess = false;
    /**
     * mCount and mPrice are written inside the loop in setAmountAndCount, so an empty cart leaves
     * them at their previous values.
     */
    protected int mCount;
    /**
     * JSON array of rid/num pairs built in submit and reused by the retry, cancel and cash-pay
     * requests.
     */
    private String itemsJson;
    protected double mPrice;
    protected TextView mQuality;
    protected boolean isClear = false;
    protected int mSize;
    /**
     * Stock list taken from a reply with status 1029; null until such a reply arrives, and
     * getShopGoodStockByRid searches it.
     */
    private List<ShopGoodStocks> stockses;
    /**
     * Whole submit reply, kept so onFinishListener can hand its pay params to the scan-pay screen.
     */
    private CashierSubmitResult mPayResult;
    private boolean isStockError = false;//商品库存有无变化
    /**
     * Index 0 is scan and index 1 is cash; onFinishListener depends on this order.
     */
    private String[] mPayTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier_checkout);
        // The cast assumes getCarList returns an ArrayList; any other List type would throw
        // ClassCastException here.
        mGoodList = (ArrayList<GoodsBean>) CashManager.getInstance().getCarList();
        // Views must exist before initListener attaches to them and before setAmountAndCount
        // writes the totals.
        initview();
        initListener();
        setAmountAndCount();
    }

    private void initview() {
        mPayTypes = new String[]{getString(R.string.pay_type_scan), getString(R.string.pay_type_cash)};
        mBtnBack = (Button) fvById(R.id.btn_back);
        mLvGood = (ListView) fvById(R.id.lv_good);
        mTvAmount = (TextView) fvById(R.id.tv_amount);
        mBtnCancel = (Button) fvById(R.id.btn_cancel);
        mBtnPayFinish = (Button) fvById(R.id.btn_pay_finish);
        mQuality = (TextView) fvById(R.id.tv_amount_text);
        mHistory = (Button) fvById(R.id.btn_goto_history);
        // The adapter shares mGoodList, so changes to that list appear once the adapter is
        // notified.
        mAdapter = new CashCounterAdapter(mGoodList);

        mLvGood.setAdapter(mAdapter);

    }

    private void initListener() {
        mHistory.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
        mBtnPayFinish.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);
        // Runs after the adapter changes the cart. An emptied cart closes the screen; otherwise
        // the totals are recomputed.
        mAdapter.setChangedListener(new CashCounterAdapter.OnCarChangedListener() {
            @Override
            public void carChanged() {
                // Code 1004 with a null payload is the same event posted whenever the cart is
                // cleared.
                EventBus.getDefault().post(new MessageEvent<List<GoodsBean>>(1004, null));
                // Checks CashManager's list directly, not mGoodList.
                if (CashManager.getInstance().getCarList().size() == 0) {
                    finishAct();
                } else {
                    setAmountAndCount();

                }

            }
        });
    }

    @Override
    public void accountChanged(Object object) {

    }

    @Override
    public void tokenRefreshed() {

    }

    /**
     * Sums quantity and price times quantity over the cart. Example: items at 2.5 × 2 and 1.0 × 3
     * give count 5 and price 8.0. An empty cart shows 0 for both.
     */
    public void setAmountAndCount() {
        int count = 0;
        double price = 0;
        for (GoodsBean item : CashManager.getInstance().getCarList()) {
            count += item.getNum();
            mCount = count;
            price += item.getPrice() * item.getNum();
            mPrice = price;
        }
        // Both format strings come from resources, so the decimal layout of the price is set
        // there.
        mTvAmount.setText(String.format(StringHelper.ls(R.string.float_text), price));
        mQuality.setText(String.format(StringHelper.ls(R.string.amount_shop_count), count));
    }

    /**
     * Collects cart items whose matching entry in stockses reports zero stock, then closes the
     * screen. With stockses null, no item matches.
     */
    public void finishAct() {
        List<GoodsBean> stockIsZero = new ArrayList<>();
        for (GoodsBean item : mGoodList) {
            // The rid is cast to int to match getShopGoodStockByRid's parameter; the lookup runs
            // twice per item.
            if (getShopGoodStockByRid((int) item.getRid()) != null ) {
                if (getShopGoodStockByRid((int) item.getRid()).getNum() == 0) {
                    stockIsZero.add(item);
                }
            }
        }

        finish();
    }

    /**
     * Linear search that returns the first entry with the same rid, or null when stockses is null
     * or nothing matches.
     */
    private ShopGoodStocks getShopGoodStockByRid(int rid) {
        if (stockses != null) {
            for (ShopGoodStocks stocks : stockses) {
                if (rid == stocks.getRid()) {
                    return stocks;
                }
            }
        }
        return null;
    }


    /**
     * Confirms cancelling the whole sale. "No" only dismisses the dialog; "Yes" clears the cart,
     * notifies listeners and closes the screen.
     */
    private void showClearDialog() {
        new AlertDialog.Builder(this, R.style.AppTheme_Dialog_Alert)
                .setTitle(R.string.hint)
                .setMessage(R.string.is_cancel_hint)
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CashManager.getInstance().clear();
                        EventBus.getDefault().post(new MessageEvent<List<GoodsBean>>(1004, null));
                        finishAct();
                    }
                })
                .create()
                .show();
    }

    /**
     * Shown after a 1046 status. Cancel posts to "pay/cancel" through DummyCancel, and the
     * positive button asks the server to retry the same order id.
     */
    private void showPayOnLineResult(final boolean isRetry, final String orderId, String message) {
        new AlertDialog.Builder(this, R.style.AppTheme_Dialog_Alert)
                .setTitle(R.string.hint)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DummyCancel(orderId);
                    }
                })
                .setPositiveButton(R.string.online_pay_finish, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onlineCashierFailedRetry(orderId);
                    }
                })
                .create()
                .show();
    }

    /**
     * Turns each cart item into a rid/num pair, serializes the list with the shared Gson, and
     * posts it to "pay/default" under tag 2016.
     */
    private void submit() {
        showProgressDialog(R.string.under_submission);
        List<submitData> datas = new ArrayList();
        for (GoodsBean item : mGoodList) {
            datas.add(new submitData((int) item.getRid(), item.getNum()));
        }
        Gson gson = OkParamManager.getGson();
        // Example: a cart holding rid 7 with quantity 2 becomes [{"rid":7,"num":2}], and that
        // string is kept for later requests.
        itemsJson = gson.toJson(datas);
        RequestBean requestBean = OkRequestManager.getRequestBean(OkParamManager.submitShopInfoParams(itemsJson), "pay/default", 101);
        BD.dispatchRequest(2016, requestBean, CashierSubmitResult.class,
                new IResponseCallback() {
                    @Override
                    public void onSuccess(int tag, Object object) {
                        dismissProgressDialog();
                        CashierSubmitResult payResulet = (CashierSubmitResult) object;
                        // payParams is stored even when the reply is a stock error, because it
                        // only needs pay data to be present.
                        if (payResulet.getPayParamsData() != null) {
                            payParams = payResulet.getPayParamsData().getPayParams();
                        }
                        // Status 1029 carries fresh stock. It is pushed into CashManager, the list
                        // is redrawn, totals are recomputed, the message is shown, and code 1005
                        // is posted on EventBus.
                        if (payResulet.getPayParamsData() != null && payResulet.getPayParamsData().getStatus() == 1029) {
                            stockses = payResulet.getPayParamsData().getShopGoodStocks();
                            CashManager.getInstance().setNewStocks(stockses);
                            mAdapter.notifyDataSetChanged();
                            setAmountAndCount();

                            showWarning(payResulet.getMsg());
                            isStockError = true;
                            EventBus.getDefault().post(new MessageEvent<List<GoodsBean>>(1005, null));
                        } else if (payResulet.getPayParamsData() != null) {

                            mPayResult = payResulet;
                            DialogFactory.getInstancts().createNormalDialog(CashierCheckoutActivity.this, mPayTypes, CashierCheckoutActivity.this).show();

                        }
                    }

                    @Override
                    public void onError(int tag, ErrorBean object) {
                        dismissProgressDialog();
                        ErrorBean result = (ErrorBean) object;
                        showWarning(result.getMsg());

                    }

                    @Override
                    public void onRegain() {
                        dismissProgressDialog();
                    }
                }
        );

    }


    /**
     * Needs payParams from a prior submit, because a null payParams would throw
     * NullPointerException. authCode and paytype are posted to "pay/payment" under tag 2017.
     */
    private void pay(String authCode, int paytype) {
        showProgressDialog(R.string.loading);
        RequestBean requestBean = OkRequestManager.getRequestBean(OkParamManager.cashierPaymentParams(payParams.getOrderId(), authCode, paytype), "pay/payment", 101);
        BD.dispatchRequest(2017, requestBean, ShopPayResulet.class,
                new IResponseCallback() {
                    @Override
                    public void onSuccess(int tag, Object object) {
                        dismissProgressDialog();
                        ShopPayResulet payResulet = (ShopPayResulet) object;

                        // Status 1046 opens the follow-up dialog with the order id from the reply.
                        // Status 1029 stores the stock list and warns, leaving the cart untouched.
                        // Any other status ends the sale as paid.
                        if (payResulet.getShopPay() != null && payResulet.getShopPay().getStatus() == 1046) {
                            showPayOnLineResult(false, payResulet.getShopPay().getOrderId(), payResulet.getMsg());
                        } else if (payResulet.getShopPay() != null && payResulet.getShopPay().getStatus() == 1029) {
                            stockses = payResulet.getShopPay().getStockses();
                            showWarning(payResulet.getMsg());
                            isStockError = true;

                        } else {
                            CashManager.getInstance().clear();
                            EventBus.getDefault().post(new MessageEvent<List<GoodsBean>>(1004, null));
                            mGoodList.clear();
                            isFinishSucess = true;
                            showWarning(StringHelper.ls(R.string.pay_sucess));
                            finishAct();
                        }
                    }

                    @Override
                    public void onError(int tag, ErrorBean object) {
                        dismissProgressDialog();
                        ErrorBean result = (ErrorBean) object;
                        showWarning(result.getMsg());

                    }

                    @Override
                    public void onRegain() {
                        dismissProgressDialog();
                    }
                }
        );

    }


    /**
     * Posts itemsJson and the order id to "pay/onlineCashierFailedRetry". Another 1046 reply shows
     * the same dialog again, so the cashier can repeat until another status arrives or they
     * cancel.
     */
    private void onlineCashierFailedRetry(final String orderid) {
        showProgressDialog(R.string.loading);
        RequestBean requestBean = OkRequestManager.getRequestBean(OkParamManager.onlineCashierFailedRetryParams(itemsJson, orderid), "pay/onlineCashierFailedRetry", 101);
        BD.dispatchRequest(2011, requestBean, ShopPayResulet.class,
                new IResponseCallback() {
                    @Override
                    public void onSuccess(int tag, Object object) {
                        dismissProgressDialog();
                        ShopPayResulet payResulet = (ShopPayResulet) object;
                        // A null payload keeps the cart and shows the generic pay_error text.
                        if (payResulet != null) {

                            if (payResulet.getShopPay() != null && payResulet.getShopPay().getStatus() == 1046) {
                                showPayOnLineResult(true, orderid, payResulet.getMsg());
                            } else {
                                CashManager.getInstance().clear();
                                EventBus.getDefault().post(new MessageEvent<List<GoodsBean>>(1004, null));
                                mGoodList.clear();
                                isFinishSucess = true;
                                showWarning(StringHelper.ls(R.string.pay_sucess));
                                finishAct();
                            }

                        } else {
                            dismissProgressDialog();
                            showWarning(StringHelper.ls(R.string.pay_error));
                        }
                    }

                    @Override
                    public void onError(int tag, ErrorBean object) {
                        dismissProgressDialog();
                        ErrorBean result = (ErrorBean) object;
                        showWarning(result.getMsg());

                    }

                    @Override
                    public void onRegain() {
                        dismissProgressDialog();
                    }
                }
        );

    }

    /**
     * Sends the same itemsJson and order id to "pay/cancel" under tag 2010. Unlike the other
     * requests, it opens no progress dialog first.
     */
    private void DummyCancel(final String orderId) {
        RequestBean requestBean = OkRequestManager.getRequestBean(OkParamManager.onlineCashierFailedRetryParams(itemsJson, orderId), "pay/cancel", 101);
        BD.dispatchRequest(2010, requestBean, ShopPayResulet.class,
                new IResponseCallback() {
                    @Override
                    public void onSuccess(int tag, Object object) {
                        dismissProgressDialog();
                        ShopPayResulet shopPayResulet = (ShopPayResulet) object;
                        // Only status 1048 ends the sale: it shows the pay_sucess text, clears the
                        // cart and closes the screen.
                        if (shopPayResulet != null && shopPayResulet.getShopPay() != null && shopPayResulet.getShopPay().getStatus() == 1048) {
                            showWarning(StringHelper.ls(R.string.pay_sucess));
                            CashManager.getInstance().clear();
                            EventBus.getDefault().post(new MessageEvent<List<GoodsBean>>(1004, null));
                            mGoodList.clear();
                            isFinishSucess = true;
                            finishAct();
                        } else {
                            // Falls back to the pay_error resource when the reply or its message
                            // is null or empty.
                            showWarning(shopPayResulet != null && shopPayResulet.getMsg() != null && !"".equals(shopPayResulet.getMsg()) ? shopPayResulet.getMsg() : StringHelper.ls(R.string.pay_error));
                        }

                    }

                    @Override
                    public void onError(int tag, ErrorBean object) {
                        dismissProgressDialog();
                        ErrorBean result = (ErrorBean) object;
                        showWarning(result.getMsg());

                    }

                    @Override
                    public void onRegain() {
                        dismissProgressDialog();
                    }
                }
        );

    }


    /**
     * Routes the four buttons by view id. Back finishes, cancel asks for confirmation, pay
     * submits, and history opens the past-orders screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finishAct();
                break;
            case R.id.btn_cancel:
                showClearDialog();
                break;
            case R.id.btn_pay_finish:
                submit();
                break;
            case R.id.btn_goto_history:
                startActivity(new Intent(this, CashierHistoryOrderActivity.class));
                break;


        }
    }


    /**
     * Sends the hardware back key through finishAct and returns true, so the default back handling
     * does not also run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAct();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Handles only REQUEST_SCANPAY results that carry data. A payType of 0 sends the scanned auth
     * code to pay. Any other payType, including a missing extra, which defaults to -1, counts as
     * completed only with RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCANPAY && data != null) {

            int paytype = data.getIntExtra("payType", -1);
            if (paytype == 0) {
                String authCode = data.getStringExtra(QrScannerActivity.RESULT);
                pay(authCode, paytype);
            } else {
                if (resultCode == Activity.RESULT_OK) {
                    CashManager.getInstance().clear();
                    EventBus.getDefault().post(new MessageEvent<List<GoodsBean>>(1004, null));
                    mGoodList.clear();
                    isFinishSucess = true;
                    showWarning(StringHelper.ls(R.string.pay_sucess));
                    finishAct();
                }
            }
        }
    }

    /**
     * Posts a cash payment built from the constant 4 and itemsJson. The request runs on a new
     * thread and its callbacks are observed on the main thread, so they can update views and show
     * toasts.
     */
    private void cashPay() {
        Map<String, String> params = OkParamManager.cashPay(4, itemsJson);
        HttpClientManager.getInstance().getFaceSignService().cashPay(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<CasherPay>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures only show the exception message; the cart
                        // stays as it is.
                        ToastUtil.showMessage(CashierCheckoutActivity.this, e.getMessage());
                    }

                    @Override
                    public void onNext(RespResult<CasherPay> result) {
                        // Both the outer response status and the inner CasherPay status must be 0
                        // for success. An inner non-zero status shows a fixed toast, and an outer
                        // non-zero status shows the server message.
                        if (result.getStatus() == 0) {
                            switch (result.getData().getStatus()) {
                                case 0:
                                    CashManager.getInstance().clear();
                                    EventBus.getDefault().post(new MessageEvent<List<GoodsBean>>(1004, null));
                                    mGoodList.clear();
                                    isFinishSucess = true;
                                    showWarning(StringHelper.ls(R.string.pay_sucess));
                                    // Besides the EventBus event, success is announced through
                                    // NotificationCenter under the name "OB_PAY_SUCCESS".
                                    NotificationCenter.defaultCenter().postNotification("OB_PAY_SUCCESS", null);
                                    finishAct();
                                    break;
                                default:
                                    ToastUtil.showMessage(CashierCheckoutActivity.this, "支付失败");
                                    break;
                            }
                        } else {
                            ToastUtil.showMessage(CashierCheckoutActivity.this, result.getMsg());
                        }
                    }


                });
    }

    /**
     * Position matches the order of mPayTypes. Scan pay gets the stored pay params, itemsJson and
     * the first cart item's name, and reports back under REQUEST_SCANPAY.
     */
    @Override
    public void onFinishListener(int position, String strs, Dialog dialog) {
        if (position == 0) {
            ScanPayActivity.launchAct(CashierCheckoutActivity.this, REQUEST_SCANPAY, 2, null, mPayResult.getPayParamsData().getPayParams(), mGoodList.get(0).getName(), itemsJson);
        } else if (position == 1) {
            cashPay();
        }
    }

    /**
     * Gson payload entry written by submit. The SerializedName annotations fix the JSON keys as
     * rid and num.
     */
    class submitData {
        @SerializedName("rid")
        private int rid;
        @SerializedName("num")
        private int num;

        public submitData(int rid, int number) {
            this.rid = rid;
            this.num = number;
        }

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
