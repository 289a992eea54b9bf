package com.welbetia.dorm.control;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Locale;

/**
 * 支付宝支付：拼好订单信息交给支付宝 SDK（在子线程中调用），结果在主线程回调。resultStatus 9000 为支付成功
 */
public class AlipayManager {

    private static AlipayManager instance = null;

    /**
     * Bound to the main looper, so payCallBack always runs on the UI thread, whatever thread pay
     * was called from.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface AlipayDelegate {
        void payCallBack(String resultStatus, String memo, String result);
    }

    private AlipayManager() {
    }

    public static AlipayManager sharedManager() {
        if (instance == null) {
            instance = new AlipayManager();
        }
        return instance;
    }

    /**
     * @param type 2 账户充值，3 采购订单，4 超级店长
     */
    public void pay(int type, String orderId, float amount, String notifyUrl, final Activity activity,
                    final AlipayDelegate delegate) {
        final String orderInfo = getOrderInfo(type, orderId, amount, notifyUrl);
        // PayTask.pay blocks until the SDK returns, so it runs on its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = new PayTask(activity).pay(orderInfo, true);
                final String resultStatus = getValue(result, "resultStatus");
                final String memo = getValue(result, "memo");
                final String payResult = getValue(result, "result");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With a null delegate the payment still runs, and only its result is
                        // dropped.
                        if (delegate != null) {
                            delegate.payCallBack(resultStatus, memo, payResult);
                        }
                    }
                });
            }
        }).start();
    }

    private String getOrderInfo(int type, String orderId, float amount, String notifyUrl) {
        String subject;
        switch (type) {
            case 2:
                subject = "账户充值";
                break;
            case 3:
                subject = "采购订单";
                break;
            case 4:
                subject = "超级店长";
                break;
            default:
                subject = "订单支付";
                break;
        }
        // Every value is wrapped in double quotes. For example, amount 12.5 becomes
        // total_fee="12.50". Locale.US keeps the decimal point a dot even where the device locale
        // uses commas.
        return "out_trade_no=\"" + orderId + "\""
                + "&subject=\"" + subject + "\""
                + "&body=\"" + subject + "\""
                + "&total_fee=\"" + String.format(Locale.US, "%.2f", amount) + "\""
                + "&notify_url=\"" + notifyUrl + "\""
                + "&service=\"mobile.securitypay.pay\""
                + "&payment_type=\"1\""
                + "&_input_charset=\"utf-8\""
                + "&it_b_pay=\"30m\"";
    }

    /**
     * 从 "resultStatus={9000};memo={...};result={...}" 中取出一项
     */
    private String getValue(String content, String key) {
        // A null or empty result gives "" for every key.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        for (String part : content.split(";")) {
            // Only parts of the form key={value} count. For example, key "memo" on "memo={ok}"
            // skips the key length plus 2 and drops the last brace, giving "ok".
            if (part.startsWith(key + "={") && part.endsWith("}")) {
                return part.substring(key.length() + 2, part.length() - 1);
            }
        }
        return "";
    }
}
