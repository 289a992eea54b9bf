/*
 * Builds the action bar under an order's details, with cancel, confirm-delivery and
 * pay-on-delivery buttons, and shows or hides them from the order's status, payment type and
 * payment status. Cancel and confirm each open a confirmation dialog and then report an
 * OrderOperateStatus to the callback given to the constructor. Pay-on-delivery opens a list of
 * payment types, and the picked row comes back through onFinishListener. setStatus must run before
 * that path, because it stores the order that the scan and cash steps read. Cash payment sends an
 * order confirmation request off the main thread and closes the host activity on every outcome.
 */
package com.welbetia.dorm.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.pay.OrderConfirmResp;
import com.welbetia.dorm.bean.result.GoodInfo;
import com.welbetia.dorm.bean.result.OrderDetialInfo;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.activity.ScanPayActivity;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderOperateView implements View.OnClickListener,DialogFactory.OnFinishClickListener {
    /**
     * Request code handed to ScanPayActivity.launchAct when the scan option is picked.
     */
    public final int REQUEST_SCANPAY = 1;
    /**
     * Labels for the pay-on-delivery list; onFinishListener relies on this order, with position 0
     * meaning scan and any other position meaning cash.
     */
    private String[] mPayTypes;
    private Activity mContext;
    private LayoutInflater inflater;
    public View mView;
    private Button mLeftButton;
    private Button mBtnConfirm;
    private Button mOrderStatusButton;
    private Button mBtnDeliveryPay;
    /**
     * The confirmed action that is reported to the callback.
     */
    public enum OrderOperateStatus {
        OrderOperateStatusCancelOrder,
        OrderOperateStatusConfirm
    };
    private OrderOperateStatus mStatus;
    /**
     * Set by setStatus and read by onFinishListener and cashPay; null until setStatus has run.
     */
    private OrderDetialInfo order;
    private OrderOperateBtnClickCallback _delegate;

    public interface OrderOperateBtnClickCallback {
        void btnClickListener(OrderOperateStatus status);
    };

    /**
     * The layout is inflated with attachToRoot false, so the caller must add mView to a parent
     * itself; the status button gets no click listener here.
     */
    public OrderOperateView(Activity context, ViewGroup root, OrderOperateBtnClickCallback delegate) {
        mContext = context;
        mPayTypes = new String[]{mContext.getString(R.string.pay_type_scan), mContext.getString(R.string.pay_type_cash)};
        _delegate = delegate;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.view_order_operate,root,false);
        mLeftButton =(Button)mView.findViewById(R.id.Left_button);
        mBtnConfirm = (Button)mView.findViewById(R.id.btn_confirm);
        mOrderStatusButton = (Button)mView.findViewById(R.id.orderStatusButton);
        mBtnDeliveryPay = (Button) mView.findViewById(R.id.btn_delivery_pay);
        mLeftButton.setOnClickListener(this);
        mBtnConfirm .setOnClickListener(this);
        mBtnDeliveryPay.setOnClickListener(this);
    }

    /**
     * Example: status 1, paytype 0, paystatus 5 and amount 12 take the second branch, which hides
     * confirm and shows pay-on-delivery; statuses 2, 4 and 5 hide the whole bar, and any other
     * status leaves every visibility as it was.
     */
    public void setStatus(OrderDetialInfo orderInfo, String actNmae) {
        order = orderInfo;
        switch (orderInfo.getStatus()) {
            case 1:
            case 11:
            case 0:
                mOrderStatusButton.setVisibility(View.GONE);
                // Payment type other than 0 and 4 with paystatus not 10 hides both action buttons.
                if (orderInfo.getPaytype()!=0&&orderInfo.getPaytype()!=4&& orderInfo.getPaystatus()!=10){
                    mBtnConfirm.setVisibility(View.GONE);
                    mBtnDeliveryPay.setVisibility(View.GONE);
                } else if (
                        (orderInfo.getPaytype()==0||orderInfo.getPaytype()==4)
                                && orderInfo.getPaystatus()!=10){
                    // Pay-on-delivery is offered only for a positive amount; at zero, confirm is
                    // shown instead.
                    if (orderInfo.getOrderAmount() > 0) {
                        mBtnConfirm.setVisibility(View.GONE);
                        mBtnDeliveryPay.setVisibility(View.VISIBLE);
                    } else {
                        // 订单金额为0,不支持配送支付
                        mBtnConfirm.setVisibility(View.VISIBLE);
                        mBtnDeliveryPay.setVisibility(View.GONE);
                    }
                } else if ((orderInfo.getPaytype()!=0&&orderInfo.getPaytype()!=4) && orderInfo.getPaystatus()==10){
                    mBtnConfirm.setVisibility(View.VISIBLE); //在线支付的订单
                    mBtnDeliveryPay.setVisibility(View.GONE);
                }else {
                    mBtnDeliveryPay.setVisibility(View.GONE); // 未支付的订单无配送支付的选项
                }
                break;
            case 2:
            case 4:
                mView.setVisibility(View.GONE);
                break;
            // Status 5 hides the bar like 2 and 4, then runs on into the empty default.
            case 5:
                mView.setVisibility(View.GONE);
            default:
        }
    }

    public void setJson(List<GoodInfo> mGoodInfos){ //这样的数据没有用上
        List<submitData> datas = new ArrayList<submitData>();
        for (GoodInfo good: mGoodInfos){
        }
        Gson gson = OkParamManager.getGson();
        gson.toJson(datas);
    }

    /**
     * Gson payload that serializes an rid and a num under those key names.
     */
    class submitData{
        @SerializedName("rid")
        private int rid;
        @SerializedName("num")
        private int num;
        public submitData(int rid,int num){
            this.rid=rid;
            this.num=num;
        }
        public int getRid(){
            return rid;
        }
        public void setRid(int rid){
            this.rid = rid;
        }
        public int getNum(){
            return num;
        }
        public void setNum(int num){
            this.num = num;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Left_button:
                showCancelDialog();break;
            case R.id.btn_confirm:
                showOrderComfirmDialog();break;
            case R.id.btn_delivery_pay:
                // The dialog reports the picked row to this instance's onFinishListener.
                DialogFactory.getInstancts().createNormalDialog(mContext, mPayTypes, OrderOperateView.this).show();
            default:

        }
    }

    /**
     * The negative button has no listener, so it only closes the dialog; the callback hears of the
     * confirm step only after the positive button.
     */
    public void showOrderComfirmDialog() {
        new AlertDialog.Builder(mContext, R.style.AppTheme_Dialog_Alert)
                .setTitle(R.string.confirm_delivery_title)
                .setMessage(R.string.confirm_delivery_hint)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.determine, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mStatus = OrderOperateStatus.OrderOperateStatusConfirm;
                        _delegate.btnClickListener(mStatus);
                    }
                })
                .create().show();
    }

    /**
     * Works like the confirm dialog, but reports OrderOperateStatusCancelOrder.
     */
    public void showCancelDialog() {
        new AlertDialog.Builder(mContext, R.style.AppTheme_Dialog_Alert)
                .setTitle(R.string.hint)
                .setMessage(R.string.is_cancel_hint)
                .setNegativeButton(R.string.cancel,null)
                .setPositiveButton(R.string.determine, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mStatus = OrderOperateStatus.OrderOperateStatusCancelOrder;
                        _delegate.btnClickListener(mStatus);
                    }
                })
                .create().show();
    }

    @Override
    public void onFinishListener(int position, String strs, Dialog baseDialog) {
        if (position==0){
            ScanPayActivity.launchAct(mContext, REQUEST_SCANPAY,   1, order ,null, order.getGoodList().get(0).getName(), "");
        } else {
            cashPay();
        }
    }

    /**
     * Request parameters come from the order's shop type and id; the work runs on a new thread and
     * results arrive on the main thread, so toasts and finish run on the UI thread.
     */
    private void cashPay(){
        Map<String, String> params = OkParamManager.orderConfirm(order.getShopType(),order.getOrderId());
        HttpClientManager.getInstance().getFaceSignService().orderConfirm(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderConfirmResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showMessage(mContext, e.getMessage());
                        payFinish(false);
                    }

                    @Override
                    public void onNext(OrderConfirmResp result) {
                        // Only response status 0 with data.status 1 counts as paid; any other data
                        // status shows a failure toast, and a non-zero response status shows the
                        // server's msg.
                        if (result.status==0){
                            switch (result.data.status){
                                case 1:
                                    ToastUtil.showMessage(mContext, "支付成功");
                                    // Event 1023 is posted before the activity closes, so
                                    // subscribers hear of the payment even though this screen goes
                                    // away.
                                    EventBus.getDefault().post(new MessageEvent<>(1023, null));
                                    payFinish(false);
                                    break;
                                default:
                                    ToastUtil.showMessage(mContext, "支付失败");
                                    payFinish(false);
                            }
                        } else {
                            ToastUtil.showMessage(mContext, result.msg);
                            payFinish(false);
                        }
                    }
                });
    }

    /**
     * 完成支付后的操作
     */
    private void payFinish(boolean isPay){
        mContext.finish();
    }
}
