/*
 * Shows a QR code and alternative payment actions for one order, arriving either from an
 * order-details screen or from a cashier. initData reads the launch extras and takes amount, order
 * id and shop type from them. The order-details source fetches the QR content from the network;
 * the cashier source already has it in its pay parameters. Three radio buttons then choose between
 * that QR code, a password-free payment whose endpoint depends on the source, and scanning a code
 * with QrScannerActivity. Each success path finishes the activity, and the result code and payType
 * extra tell the caller which path completed.
 */
package com.welbetia.dorm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.pay.CasherPay;
import com.welbetia.dorm.bean.pay.OrderConfirmResp;
import com.welbetia.dorm.bean.result.CashierSubmitResult;
import com.welbetia.dorm.bean.result.OrderBaseInfo;
import com.welbetia.dorm.bean.result.OrderPayUrl;
import com.welbetia.dorm.bean.result.OrderPayUrlResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.control.AlipayManager;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.AppConfig;
import com.welbetia.dorm.utilty.CreateQAcode;
import com.welbetia.dorm.utilty.NotificationCenter;
import com.welbetia.dorm.utilty.StringHelper;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收银台扫码支付界面和外卖支付页面
 */
public class ScanPayActivity extends BaseActivity implements AlipayManager.AlipayDelegate, View.OnClickListener {
    /**
     * Its children are set up in setListener. Every failed or returning payment path re-checks
     * rbtn_payment_code, so the selection falls back to the QR option.
     */
    private RadioGroup mRgPayment;

    /**
     * Stays null until requestPayUrl succeeds with a non-null URL. The QR image click handler
     * retries the request only while it is still null.
     */
    private OrderPayUrl mOrderPayUrl;
    private TextView mTvOrderAmount;
    private ImageView mIvCode;
    private Bitmap mLogoBitmap;
    /**
     * Made visible when the pay URL request fails, and hidden again once a URL arrives.
     */
    private LinearLayout mLayoutError;

    public static final String EXTRA_SOURCE_TYPE = "sourceType";
    public static final String EXTRA_FRIST_GOOD_NAME = "fristGoodName";
    public static final String EXTRA_ORDERINFO = "orderInfo";
    public static final String EXTRA_SUBMITJSON = "submitjson";
    public static final String EXTRA_APYPARAM = "payParam";
    public static final String EXTRA_PAYTYPE = "payType";
    /**
     * 支付宝支付
     */
    public static final int PAYTYPE_ALIPAY = 2;
    /**
     * 支付宝扫码支付
     */
    public static final int PAYTYPE_ALIPAY_SCAN = 1;
    /**
     * 微信扫码支付
     */
    public static final int PAYTYPE_WEIXIN = 0;
    /**
     * 外卖来源
     */
    public static final int SOURCE_TYPE_ORDERDETAILS = 1;
    /**
     * 收银台来源
     */
    public static final int SOURCE_TYPE_CASHIER = 2;
    /**
     * Result code used after a successful scan in QrScannerActivity. It differs from RESULT_OK
     * (-1), so the caller can tell a scanned-code result from a completed payment.
     */
    public static final int RESULTCODE_WEIXIN_SCANNER = 2;
    /**
     * 来源类型
     */
    private int mSourceType;
    /**
     * 第一份商品的名字
     */
    private String mFristGoodName;
    /**
     * 二维码的大小
     */
    private int scanWH;
    /**
     * Set once in initData from the launch extras, then read by requestPayUrl and by the
     * order-details cashPay(int).
     */
    private String orderId;
    private int shopType;
    /**
     * 外卖金额
     */
    private float amount;
    /**
     * Raw submit JSON from the cashier launch, passed unchanged to the cashier cashPay(). It is
     * null for the order-details source.
     */
    private String getExtraSubmitjson;
    /**
     * 支付参数
     */
    private CashierSubmitResult.PayParams mPayParams;
    private String mNotifyUrl;
    /**
     * Request code for QrScannerActivity, checked again in onActivityResult.
     */
    public final int REQUEST_WEI_SCANPAY = 1;

    @Override
    public void tokenRefreshed() {
    }

    @Override
    public void accountChanged(Object o) {

    }

    /**
     * 跳转ScanPayActivity.
     *
     * @param activity     activity
     * @param RequestCode  RequestCode
     * @param sourceType   sourceType  其他界面跳转过来的启动的 额外参数
     * @param orderInfo    orderInfo  其他界面跳转过来的启动的 额外参数
     * @param payParams    payParams  其他界面跳转过来的启动的 额外参数
     * @param fristGoodName 第一份商品名字
     * @param submitJson   submitJson 其他界面跳转过来的启动的 额外参数
     */
    public static void launchAct(Activity activity, int RequestCode, int sourceType, OrderBaseInfo orderInfo, CashierSubmitResult.PayParams payParams, String fristGoodName, String submitJson) {
        // Only these two source types start the activity; any other value returns without
        // launching. Order-details passes the whole OrderBaseInfo, while cashier passes the submit
        // JSON and the PayParams, which already contain the pay URL.
        if (sourceType == SOURCE_TYPE_ORDERDETAILS) {
            activity.startActivityForResult(new Intent(activity, ScanPayActivity.class).putExtra(EXTRA_SOURCE_TYPE, sourceType)
                    .putExtra(EXTRA_FRIST_GOOD_NAME, fristGoodName).putExtra(EXTRA_ORDERINFO, orderInfo), RequestCode);
        } else if (sourceType == SOURCE_TYPE_CASHIER) {
            activity.startActivityForResult(new Intent(activity, ScanPayActivity.class).putExtra(EXTRA_SOURCE_TYPE, sourceType)
                    .putExtra(EXTRA_FRIST_GOOD_NAME, fristGoodName).putExtra(EXTRA_SUBMITJSON, submitJson).putExtra(EXTRA_APYPARAM, payParams), RequestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData writes the amount text and the QR
        // image into views that initView looks up.
        setContentView(R.layout.activity_scanner_pay);
        initView();
        initData();
        setListener();
    }

    private void initView() {
        mRgPayment = fvById(R.id.rg_payment);
        mTvOrderAmount = fvById(R.id.tv_order_amount);
        mIvCode = fvById(R.id.iv_scanner);
        mLayoutError = fvById(R.id.llayout_error);
    }

    private void initData() {
        // Decoded once and handed to the QR generator as its logo bitmap on every redraw.
        mLogoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_alipay_qrcode);
        // The QR code is square, and its side is 70% of the first value from getDisplayMetricsWH.
        // For example, 1080 gives (int) 756.0 = 756 pixels.
        scanWH = (int) (AppConfig.getDisplayMetricsWH()[0] * 0.7);
        Intent intent = getIntent();
        // A missing extra gives -1, which matches neither source. Then no data is loaded, no QR
        // code is drawn, and the amount shows as 0.
        mSourceType = intent.getIntExtra(EXTRA_SOURCE_TYPE, -1);
        mFristGoodName = intent.getStringExtra(EXTRA_FRIST_GOOD_NAME);
        getExtraSubmitjson = intent.getStringExtra(EXTRA_SUBMITJSON);
        if (mSourceType == SOURCE_TYPE_ORDERDETAILS) {
            OrderBaseInfo orderBaseInfo = (OrderBaseInfo) getIntent().getSerializableExtra(EXTRA_ORDERINFO);
            orderId = orderBaseInfo.getOrderId();
            shopType = orderBaseInfo.getShopType();
            amount = orderBaseInfo.getOrderAmount();
            // The dialog is dismissed in both the success and the error callback of requestPayUrl.
            showProgressDialog(R.string.loading);
            requestPayUrl();
        } else if (mSourceType == SOURCE_TYPE_CASHIER) {
            mPayParams = (CashierSubmitResult.PayParams) intent.getSerializableExtra(EXTRA_APYPARAM);
            amount = mPayParams.getOrderAmount();
            orderId = mPayParams.getOrderId();
            mNotifyUrl = mPayParams.getNotifyUrl();
            // The cashier source does not carry a shop type, so a fixed value is stored. Only the
            // order-details payment path reads shopType.
            shopType = 3;
            // The cashier QR code is drawn straight from the launch extras, with no network call,
            // so that source never shows the error layout.
            setScanImg(mPayParams.getPayUrl());
        }
        mTvOrderAmount.setText(String.format(StringHelper.ls(R.string.float_text), amount));
    }

    private void setListener() {
        mIvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image retries only for order-details, and only while no URL has been
                // received yet. After a failure that follows an earlier success, the old
                // mOrderPayUrl blocks this retry.
                if (mSourceType == SOURCE_TYPE_ORDERDETAILS && mOrderPayUrl == null) {
                    requestPayUrl();
                }
            }
        });
        fvById(R.id.rbtn_payment_code).setOnClickListener(this);
        fvById(R.id.rbtn_payment_pay).setOnClickListener(this);
        fvById(R.id.rbtn_payment_scan).setOnClickListener(this);

    }

    private void requestPayUrl() {
        RequestBean requestBean = OkRequestManager.getRequestBean(
                OkParamManager.onlyOrderIdAndShopTypeParams(orderId, shopType), "order/alipay_scan_url", 100);
        // When the response holds no pay URL, the dialog is closed but nothing else changes.
        // mOrderPayUrl stays null, so a tap on the image can try again.
        BD.dispatchRequest(2020, requestBean, OrderPayUrlResult.class, new IResponseCallback() {
            @Override
            public void onSuccess(int durationType, Object data) {
                OrderPayUrlResult orderPayUrlResult = (OrderPayUrlResult) data;
                dismissProgressDialog();
                if (orderPayUrlResult.getOrderPayUrl() != null) {
                    mOrderPayUrl = orderPayUrlResult.getOrderPayUrl();
                    mNotifyUrl = mOrderPayUrl.getNotifyUrl();
                    mLayoutError.setVisibility(View.GONE);
                    setScanImg(orderPayUrlResult.getOrderPayUrl().getPayUrl());
                }

            }

            @Override
            public void onError(int durationType, ErrorBean errorBean) {
                dismissProgressDialog();
                mLayoutError.setVisibility(View.VISIBLE);
                // Swaps the QR code for a failure image, so the user does not see a stale code
                // while the error layout is visible.
                mIvCode.setImageResource(R.drawable.img_loadfail_paymentcoad);
                showWarning(errorBean.getMsg());
            }

            @Override
            public void onRegain() {
            }
        });

    }


    private void setScanImg(String content) {
        // Both the width and the height are scanWH, so the image is a scanWH by scanWH square.
        Bitmap bitmap = CreateQAcode.createQaCodeBitmap(content, null, scanWH, scanWH, mLogoBitmap);
        mIvCode.setImageBitmap(bitmap);
    }

    /**
     * 收到推送，回执付款成功或者失败，回退之前页面，更新界面。
     */
    public void backWhenPushMsg() {
        // Both branches finish with result code -1, the value of Activity.RESULT_OK. Only the
        // cashier branch adds payType 1, the same value as PAYTYPE_ALIPAY_SCAN, so its caller can
        // tell a QR payment from the other paths.
        if (mSourceType == SOURCE_TYPE_ORDERDETAILS) {
            Intent intent = new Intent();
            setResult(-1, intent);
            finish();
        } else if (mSourceType == SOURCE_TYPE_CASHIER) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_PAYTYPE, 1);
            setResult(-1, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches forward the scanned text under QrScannerActivity.RESULT with
        // RESULTCODE_WEIXIN_SCANNER. The cashier branch also adds payType 0, the same value as
        // PAYTYPE_WEIXIN.
        if ((requestCode == REQUEST_WEI_SCANPAY) && (resultCode == Activity.RESULT_OK) && data != null && mSourceType == SOURCE_TYPE_ORDERDETAILS) {
            Intent intent = new Intent();
            intent.putExtra(QrScannerActivity.RESULT, data.getStringExtra(QrScannerActivity.RESULT));
            setResult(RESULTCODE_WEIXIN_SCANNER, intent);
            finish();
        } else if ((requestCode == REQUEST_WEI_SCANPAY) && (resultCode == Activity.RESULT_OK) && data != null && mSourceType == SOURCE_TYPE_CASHIER) {
            Intent intent = new Intent();
            intent.putExtra(QrScannerActivity.RESULT, data.getStringExtra(QrScannerActivity.RESULT));
            intent.putExtra(EXTRA_PAYTYPE, 0);
            setResult(RESULTCODE_WEIXIN_SCANNER, intent);
            finish();
        }
        // Runs whether or not a branch above finished the activity, so a cancelled scan or any
        // other result returns the selection to the QR option.
        RadioButton scanPayButton = fvById(R.id.rbtn_payment_code);
        scanPayButton.setChecked(true);
    }

    @Override
    public void payCallBack(String resultStatus, String memo, String result) {
        // Only status 9000 finishes with RESULT_OK and PAYTYPE_ALIPAY and posts "OB_PAY_SUCCESS".
        // Any other status leaves the screen open.
        if (Integer.valueOf(resultStatus) == 9000) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_PAYTYPE, PAYTYPE_ALIPAY);
            setResult(Activity.RESULT_OK, intent);
            finish();
            NotificationCenter.defaultCenter().postNotification("OB_PAY_SUCCESS", null);
        }
        // Always runs, including after finish() above, so the radio group is reset in every case.
        RadioButton scanPayButton = fvById(R.id.rbtn_payment_code);
        scanPayButton.setChecked(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rbtn_payment_code) {
            if (mSourceType == SOURCE_TYPE_ORDERDETAILS) {
                // Each selection re-requests the URL for order-details, without a progress dialog.
                // The cashier QR code comes from the extras and is left unchanged.
                requestPayUrl();
            }
        } else if (id == R.id.rbtn_payment_pay) {
            if (mSourceType == SOURCE_TYPE_ORDERDETAILS) {
                // The two sources use different endpoints: order confirmation by order id for
                // order-details, and a submit-JSON payment for cashier.
                cashPay(0);
            } else {
                cashPay();
            }
        } else if (id == R.id.rbtn_payment_scan) {
            // The result comes back in onActivityResult under REQUEST_WEI_SCANPAY.
            startActivityForResult(new Intent(ScanPayActivity.this, QrScannerActivity.class).
                    putExtra("source", 1), REQUEST_WEI_SCANPAY);
        }
    }

    /**
     * 收银台使用的免密支付
     */
    private void cashPay() {
        // Builds the request from the stored cashier submit JSON. The fixed first argument is
        // passed as is.
        Map<String, String> params = OkParamManager.cashPay(4, getExtraSubmitjson);
        // The request runs on a new thread, and its callbacks run on the main thread, where they
        // can touch views and finish the activity.
        HttpClientManager.getInstance().getFaceSignService()
                .cashPay(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<CasherPay>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showMessage(ScanPayActivity.this, e.getMessage());
                        RadioButton scanPayButton = fvById(R.id.rbtn_payment_code);
                        scanPayButton.setChecked(true);
                    }

                    @Override
                    public void onNext(RespResult<CasherPay> casherPayRespResult) {
                        // Success needs two checks: an outer response status of 0 and an inner
                        // payment status of 0. A failed inner status shows a generic toast, while
                        // a failed outer status shows the server's message.
                        if (casherPayRespResult.getStatus() == 0) {
                            switch (casherPayRespResult.getData().getStatus()) {
                                case 0:
                                    Intent intent = new Intent();
                                    intent.putExtra(EXTRA_PAYTYPE, PAYTYPE_ALIPAY);
                                    // Reports the result to the caller the same way payCallBack
                                    // does, with RESULT_OK, PAYTYPE_ALIPAY and the
                                    // "OB_PAY_SUCCESS" notification.
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                    NotificationCenter.defaultCenter().postNotification("OB_PAY_SUCCESS", null);
                                    break;
                                default:
                                    ToastUtil.showMessage(ScanPayActivity.this, "支付失败");
                                    RadioButton scanPayButton = fvById(R.id.rbtn_payment_code);
                                    scanPayButton.setChecked(true);
                                    break;
                            }
                        } else {
                            ToastUtil.showMessage(ScanPayActivity.this, casherPayRespResult.getMsg());
                            RadioButton scanPayButton = fvById(R.id.rbtn_payment_code);
                            scanPayButton.setChecked(true);
                        }
                    }
                });
    }

    /**
     * 外卖使用的免密支付
     *
     * @param payType payType
     */
    private void cashPay(int payType) {
        // Builds its parameters from shopType and orderId only. The payType argument is not read.
        Map<String, String> params = OkParamManager.orderConfirm(shopType, orderId);

        HttpClientManager.getInstance().getFaceSignService()
                .orderConfirm(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderConfirmResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showMessage(ScanPayActivity.this, e.getMessage());
                        RadioButton scanPayButton = fvById(R.id.rbtn_payment_code);
                        scanPayButton.setChecked(true);
                    }

                    @Override
                    public void onNext(OrderConfirmResp result) {
                        // Success here means an outer status of 0 with an inner status of 1,
                        // unlike the cashier path, which expects an inner status of 0.
                        if (result.status == 0) {
                            switch (result.data.status) {
                                case 1:
                                    ToastUtil.showMessage(ScanPayActivity.this, "支付成功");
                                    // No setResult comes before this finish, so the caller
                                    // receives Android's default RESULT_CANCELED. The success is
                                    // announced only through the EventBus event posted next.
                                    ScanPayActivity.this.finish();
                                    EventBus.getDefault().post(new MessageEvent<>(1023, null));
                                    break;
                                default:
                                    ToastUtil.showMessage(ScanPayActivity.this, "支付失败");
                                    RadioButton scanPayButton = fvById(R.id.rbtn_payment_code);
                                    scanPayButton.setChecked(true);
                                    break;
                            }
                        } else {
                            // The server's message is shown, and the selection returns to the QR
                            // option so the user can pay another way.
                            ToastUtil.showMessage(ScanPayActivity.this, result.msg);
                            RadioButton scanPayButton = fvById(R.id.rbtn_payment_code);
                            scanPayButton.setChecked(true);
                        }
                    }
                });
    }
}
