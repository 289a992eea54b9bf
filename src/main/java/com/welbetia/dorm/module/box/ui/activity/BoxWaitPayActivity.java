/*
 * Shows the unpaid bill for one box, whose box_id comes from the launching intent. The screen
 * loads the unpaid item list, the total amount and the untaken count from the server, binds them,
 * and pull-to-refresh repeats that load. The bill_id and batch_no from the last successful load
 * are kept in fields and reused by later actions: opening the paid and paid-not-taken lists,
 * checking payment status, and recording a cash payment. A cash payment needs a dialog
 * confirmation and, on success, re-runs the status check, which opens the success screen once the
 * server reports the bill paid. Closing posts an event carrying BoxActivity.currentCheck, clears
 * it and finishes.
 */
package com.welbetia.dorm.module.box.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.box.Box_BillsSimpleItem;
import com.welbetia.dorm.bean.box.PayInfo;
import com.welbetia.dorm.bean.box.RespUnPayList;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.control.AlipayManager;
import com.welbetia.dorm.module.box.ui.adapter.BoxUnPayAdapter;
import com.welbetia.dorm.module.box.ui.widget.TipsDialog;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.activity.BaseActivity;
import com.welbetia.dorm.ui.view.ListViewForScrollView;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 待支付
 */
public class BoxWaitPayActivity extends BaseActivity implements View.OnClickListener, AlipayManager.AlipayDelegate {
    Button btn_close;
    TextView box_cash_txt;
    TextView tv_amount;
    TextView box_haspaynotakecount_txt;
    TableRow box_haspay_row;
    TableRow box_haspaynotake_row;
    TextView box_checkpaystatus_btn;

    ListViewForScrollView box_nopaygoods_list;
    BoxUnPayAdapter adapter;

    /**
     * Backs the adapter; each load replaces it with the server's items, or with an empty list when
     * the response has none.
     */
    List<Box_BillsSimpleItem> list;

    /**
     * Read once per load from the intent extra "box_id", defaulting to 0 when the extra is absent.
     */
    long box_id;

    /**
     * bill_id and batch_no are copied from the last successful load and stay 0 until then, so an
     * action tapped before the first load returns sends 0.
     */
    int bill_id;
    int batch_no;

    PullToRefreshScrollView pull_refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes this activity to BoxActivity.addCheck before any view setup; the close button
        // later calls BoxActivity.clearCheck as the screen finishes.
        com.welbetia.dorm.module.box.control.BoxActivity.addCheck(this);
        // initView must run first because initdata and initlistener both dereference the views it
        // looks up.
        initView();
        initdata();
        initlistener();
    }


    private void initView() {
        setContentView(R.layout.activity_box_waitpay);

        btn_close = (Button) findViewById(R.id.btn_close);
        tv_amount = (TextView) findViewById(R.id.tv_amount);
        box_haspaynotakecount_txt = (TextView) findViewById(R.id.box_haspaynotakecount_txt);
        box_haspay_row = (TableRow) findViewById(R.id.box_haspay_row);
        box_haspaynotake_row = (TableRow) findViewById(R.id.box_haspaynotake_row);
        box_checkpaystatus_btn = (TextView) findViewById(R.id.box_checkpaystatus_btn);

        box_cash_txt = (TextView) findViewById(R.id.box_cash_txt);

        box_nopaygoods_list = (ListViewForScrollView) findViewById(R.id.box_nopaygoods_list);
        pull_refresh = (PullToRefreshScrollView) findViewById(R.id.pull_refresh);
    }

    /**
     * Runs on create and again on every pull-to-refresh, so it shows the progress dialog and
     * rebuilds the adapter each time.
     */
    private void initdata() {
        showProgressDialog(R.string.loading);
        Intent lastintent = getIntent();
        if (lastintent != null) {
            box_id = lastintent.getLongExtra("box_id", 0);
        }
        Map<String, String> params = OkParamManager.getBoxDetail(box_id);
        HttpClientManager.getInstance().getFaceSignService()
                .getBoxUnpayBillsList(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespUnPayList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure it only ends the refresh and the dialog, so the previously
                        // bound data stays on screen and no message is shown.
                        pull_refresh.onRefreshComplete();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(RespUnPayList result) {
                        dismissProgressDialog();
                        pull_refresh.onRefreshComplete();
                        // A status of 0 marks success; any other status shows the server's msg and
                        // leaves the current data unchanged.
                        if (result.status == 0) {
                            // A null repos is replaced with an empty list so the adapter never
                            // receives null.
                            if (result.data.repos != null) {
                                list = result.data.repos;
                            } else {
                                list = new ArrayList<Box_BillsSimpleItem>();
                            }
                            batch_no = result.data.batch_no;
                            bill_id = result.data.bill_id;
                            // A new adapter is created per load rather than updating the old one,
                            // so the list always reflects only the latest response.
                            adapter = new BoxUnPayAdapter(list);
                            box_nopaygoods_list.setAdapter(adapter);
                            tv_amount.setText(String.format(getString(R.string.box_price), result.data.money));
                            box_haspaynotakecount_txt.setText(result.data.untoken_quantity + "个");
                            // When the bill total is zero or negative, the cash option is hidden
                            // because there is nothing to collect.
                            if (result.data.money <= 0) {
                                box_cash_txt.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.showMessage(BoxWaitPayActivity.this, result.msg);
                        }
                    }
                });
    }

    /**
     * A single onClick dispatches by view id for all five clickable views.
     */
    private void initlistener() {
        box_haspay_row.setOnClickListener(this);
        box_haspaynotake_row.setOnClickListener(this);
        box_checkpaystatus_btn.setOnClickListener(this);
        btn_close.setOnClickListener(this);
        box_cash_txt.setOnClickListener(this);
        pull_refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Refreshing simply repeats the full initial load, and onRefreshComplete is called
                // from both success and error paths.
                initdata();
            }
        });
    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object data) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.box_cash_txt) {
            // Only the right button acts, calling payCash through dialogcallback; the left button
            // does nothing.
            TipsDialog dialog = new TipsDialog(this);
            dialog.setContent("确定选择收取现金吗？");
            dialog.setLeft("取消", getResources().getColor(R.color.blue));
            dialog.setRight("确定", getResources().getColor(R.color.blue));
            dialog.setDialogCallback(dialogcallback);
            dialog.show();
        } else if (id == R.id.btn_close) {
            // Posts before clearCheck so that the event still carries the current check position;
            // clearing first would send the cleared value.
            EventBus.getDefault().post(new MessageEvent<>(1013, com.welbetia.dorm.module.box.control.BoxActivity.currentCheck));
            com.welbetia.dorm.module.box.control.BoxActivity.clearCheck();
            finish();
        } else if (id == R.id.box_haspay_row) {
            // The paid list is keyed by box_id and batch_no, while the paid-but-not-taken list
            // below uses bill_id and box_id.
            Intent intent = new Intent(this, BoxHasPayListActivity.class);
            intent.putExtra("box_id", box_id);
            intent.putExtra("batch_no", batch_no);
            startActivity(intent);
        } else if (id == R.id.box_haspaynotake_row) {
            Intent intent = new Intent(this, BoxHasPayNoTakeListActivity.class);
            intent.putExtra("bill_id", bill_id);
            intent.putExtra("box_id", box_id);
            startActivity(intent);
        } else if (id == R.id.box_checkpaystatus_btn) {
            checkPay();
        }
    }

    /**
     * Asks the server for the payment state of bill_id. Reached from the status button and after a
     * successful cash submission.
     */
    private void checkPay() {
        showProgressDialog(R.string.loading);
        Map<String, String> params = OkParamManager.payinfo(bill_id);
        HttpClientManager.getInstance().getFaceSignService()
                .getBoxPayInfo(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<PayInfo>>() {
                    @Override
                    public void onCompleted() {
                        // Dismissal happens in onCompleted, onError and onNext, so the dialog is
                        // closed whichever callback ends the stream.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(RespResult<PayInfo> result) {
                        dismissProgressDialog();
                        if (result.getStatus() == 0) {
                            PayInfo payInfo = result.getData();
                            // A success status with null data ends silently, with no navigation
                            // and no message.
                            if (null != payInfo) {
                                // Only is_payed equal to 1 opens the success screen, passing the
                                // whole PayInfo plus box_id; any other value shows a centered long
                                // toast asking the user to wait.
                                if (payInfo.getIs_payed() == 1) {
                                    Intent intent = new Intent(BoxWaitPayActivity.this, BoxPaySuccessActivity.class);
                                    intent.putExtra("payinfo", payInfo);
                                    intent.putExtra("box_id", box_id);
                                    startActivity(intent);
                                } else {
                                    Toast toast = Toast.makeText(BoxWaitPayActivity.this, "盒主正在支付，请稍候......", Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            }
                        } else {
                            // Falls back to a fixed text when the server message is empty, so the
                            // toast is never blank.
                            if (TextUtils.isEmpty(result.getMsg())) {
                                ToastUtil.showMessage(BoxWaitPayActivity.this, "请求失败，稍后再试！");
                            } else {
                                ToastUtil.showMessage(BoxWaitPayActivity.this, result.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Required by AlipayManager.AlipayDelegate; left empty, so this screen takes no action on that
     * callback.
     */
    @Override
    public void payCallBack(String status, String memo, String result) {

    }

    /**
     * 使用现金
     */
    private void payCash() {
        // Submits bill_id as a cash payment. On status 0 it calls checkPay rather than navigating
        // directly, so the success screen opens only once the server reports the bill paid.
        showProgressDialog(R.string.submiting);
        Map<String, String> params = OkParamManager.payinfo(bill_id);
        HttpClientManager.getInstance().getFaceSignService()
                .payCash(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(RespResult result) {
                        dismissProgressDialog();
                        if (result.getStatus() == 0) {
                            checkPay();
                        } else {
                            ToastUtil.showMessage(BoxWaitPayActivity.this, result.getMsg());
                        }
                    }
                });
    }

    /**
     * Confirmation handler for the cash dialog: the right button triggers payCash, and the
     * position argument is ignored.
     */
    TipsDialog.Dialogcallback dialogcallback = new TipsDialog.Dialogcallback() {
        @Override
        public void dialogLeft(int position) {

        }

        @Override
        public void dialogRight(int position) {
            payCash();
        }
    };


    public static final int PAYTYPE_ALIPAY = 2;
    public static final String EXTRA_PAYTYPE = "payType";
}
