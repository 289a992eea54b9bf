/*
 * Shows the details of a finished box payment and lets the user renew or decline the box. onCreate
 * hands this activity to BoxActivity.addCheck, fills the text views from the PayInfo extra and
 * wires the two text buttons. Renewing calls renew(1) at once, while declining first opens a
 * TipsDialog whose right button calls renew(0). renew sends box_id and the status to the server.
 * On a zero response status it posts an EventBus message tagged 1011 or 1010, calls
 * BoxActivity.clearCheck and finishes.
 */
package com.welbetia.dorm.module.box.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.box.PayInfo;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.box.control.BoxActivity;
import com.welbetia.dorm.module.box.ui.widget.TipsDialog;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.activity.BaseActivity;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BoxPaySuccessActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Views bound in initView; the last two act as the decline and renew buttons wired in
     * initlistener.
     */
    TextView box_paysuccess_price,box_paysuccess_paytype,box_paysuccess_paytime,box_paysuccess_goodinfo,box_notrenew_txt
            ,box_renew_txt;
    PayInfo payInfo;
    /**
     * Id of the paid box, read from the "box_id" extra (0 when absent) and sent with every renew
     * request.
     */
    long box_id;
    float money;
    String pay_type_name,pay_time;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // addCheck receives this activity before any view exists; a successful renew later posts
        // BoxActivity.currentCheck and calls clearCheck.
        BoxActivity.addCheck(BoxPaySuccessActivity.this);
        initView();
        // initdata must follow initView because it writes into the text views that initView looks
        // up.
        initdata();
        initlistener();
    }

    private void initView(){
        setContentView(R.layout.activity_box_paysuccess);
        box_paysuccess_price = (TextView) findViewById(R.id.box_paysuccess_price);
        box_paysuccess_paytype = (TextView) findViewById(R.id.box_paysuccess_paytype);
        box_paysuccess_paytime = (TextView) findViewById(R.id.box_paysuccess_paytime);
        box_paysuccess_goodinfo = (TextView) findViewById(R.id.box_paysuccess_goodinfo);
        box_notrenew_txt = (TextView) findViewById(R.id.box_notrenew_txt);
        box_renew_txt = (TextView) findViewById(R.id.box_renew_txt);
    }

    private void initlistener(){
        box_notrenew_txt.setOnClickListener(this);
        box_renew_txt.setOnClickListener(this);
    }
    private void initdata(){
        Intent lastintent = getIntent();
        if(lastintent != null){
            // The "payinfo" extra is required, since the getters below read it with no null check.
            payInfo = (PayInfo) lastintent.getSerializableExtra("payinfo");
            box_id = lastintent.getLongExtra("box_id",0);
        }
        pay_time = payInfo.getPay_time();
        pay_type_name = payInfo.getPay_type_name();
        money = payInfo.getMoney();

        box_paysuccess_goodinfo.setText(payInfo.getOrder_id());
        // The float amount is the single argument filled into the box_price1 format resource.
        box_paysuccess_price.setText(String.format(getString(R.string.box_price1),money));
        box_paysuccess_paytype.setText(pay_type_name);
        box_paysuccess_paytime.setText(pay_time);
    }

    @Override
    public void tokenRefreshed() {

    }


    @Override
    public void accountChanged(Object o) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Declining asks for confirmation first, while renewing sends the request at once.
        if (id == R.id.box_notrenew_txt) {
            TipsDialog dialog = new TipsDialog(BoxPaySuccessActivity.this);
            dialog.setContent("确定不再续订盒子吗？");
            dialog.setLeft("再考虑下",BoxPaySuccessActivity.this.getResources().getColor(R.color.blue));
            dialog.setRight("不再续订",BoxPaySuccessActivity.this.getResources().getColor(R.color.blue));
            // Only the dialog's right button acts; it calls renew(0) through phonedialogcallback.
            dialog.setDialogCallback(phonedialogcallback);
            dialog.show();
        } else if (id == R.id.box_renew_txt) {
            renew(1);
        }
    }
    /**
     * status 1 means renew and 0 means decline, as chosen by onClick and the dialog callback; the
     * value goes to the server and also picks the event tag posted on success.
     */
    private void renew(final int status){
        showProgressDialog(R.string.submiting);
        Map<String, String> bodyParams = OkParamManager.boxRenew(box_id,status);
        HttpClientManager.getInstance().getFaceSignService()
                .boxRenew(bodyParams)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only hides the progress dialog; no message is shown
                        // and the page stays open with both buttons usable.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(RespResult result) {
                        dismissProgressDialog();
                        // Only status 0 counts as success and closes the page; any other status
                        // shows the server's message and leaves the page open.
                        if (result.getStatus() == 0){
                            if (status == 1){
                                // The event is built before clearCheck is called, so it carries
                                // the value currentCheck holds at that point.
                                EventBus.getDefault().post(new MessageEvent(1011,BoxActivity.currentCheck));
                            }else {
                                EventBus.getDefault().post(new MessageEvent(1010,BoxActivity.currentCheck));
                            }

                            BoxActivity.clearCheck();
                            finish();
                        }else {
                            ToastUtil.showMessage(BoxPaySuccessActivity.this,result.getMsg());
                        }
                    }
                });
    }
    /**
     * Callback for the decline confirmation; dialogLeft does nothing, so only the right button
     * sends a request.
     */
    TipsDialog.Dialogcallback phonedialogcallback = new TipsDialog.Dialogcallback() {
        @Override
        public void dialogLeft(int i) {

        }

        @Override
        public void dialogRight(int i) {
            renew(0);
        }
    } ;
}
