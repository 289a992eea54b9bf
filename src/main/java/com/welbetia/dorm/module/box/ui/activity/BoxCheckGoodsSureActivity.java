/*
 * Shows the counted goods for a box and sends them to the server once the user confirms. The list
 * is not fetched here but read from the BoxManager_Check singleton filled by
 * BoxCheckGoodsActivity, so that activity must still be alive beneath this one. The recheck button
 * posts EventBus tag 1007 and closes, returning to the counting screen; the send button opens a
 * TipsDialog whose left action calls checkSure. checkSure turns each item into an rid and
 * remaining-number pair, sends them as JSON with the box id, and opens BoxWaitPayActivity on
 * status 0.
 */
package com.welbetia.dorm.module.box.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.box.CheckGood;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.box.control.BoxActivity;
import com.welbetia.dorm.module.box.control.BoxManager_Check;
import com.welbetia.dorm.module.box.ui.adapter.BoxGood_CheckAdapter;
import com.welbetia.dorm.module.box.ui.widget.TipsDialog;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BoxCheckGoodsSureActivity extends BaseActivity implements View.OnClickListener {
    Button btn_back, box_recheckgood_btn, box_checksure_btn;
    ListView box_checkgoodssure_list;
    long box_id;
    TextView nodata_txt;
    BoxGood_CheckAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BoxActivity.addCheck(this);
        initview();
        initdata();
        initlistener();
    }

    private void initview() {
        setContentView(R.layout.activity_box_checkgoodsurelist);
        btn_back = (Button) findViewById(R.id.btn_back);
        box_recheckgood_btn = (Button) findViewById(R.id.box_recheckgood_btn);
        box_checksure_btn = (Button) findViewById(R.id.box_checksure_btn);
        box_checkgoodssure_list = (ListView) findViewById(R.id.box_checkgoodssure_list);
        nodata_txt = (TextView) findViewById(R.id.nodata_txt);
    }

    private void initdata() {
        Intent lastintent = getIntent();
        if (lastintent != null) {
            // The box id defaults to 0 when the extra is missing.
            box_id = lastintent.getLongExtra("box_id", 0);
        }
        // Reads the list that the counting screen stored, rather than requesting it again.
        List<CheckGood> list = BoxManager_Check.getInstance().getmList();
        adapter = new BoxGood_CheckAdapter(this, list, false);
        box_checkgoodssure_list.setAdapter(adapter);
        // The empty-state text is only ever made visible here; it is never hidden again by this
        // screen.
        if (list.size() <= 0) {
            nodata_txt.setVisibility(View.VISIBLE);
        }
    }

    private void initlistener() {
        btn_back.setOnClickListener(this);
        box_recheckgood_btn.setOnClickListener(this);
        box_checksure_btn.setOnClickListener(this);
    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object accountInfo) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.box_recheckgood_btn) {
            // Tag 1007 is handled by BoxCheckGoodsActivity, which rebuilds its adapter; finishing
            // here then returns the user to that screen.
            EventBus.getDefault().post(new MessageEvent(1007, null));
            finish();
        } else if (id == R.id.box_checksure_btn) {
            TipsDialog dialog = new TipsDialog(BoxCheckGoodsSureActivity.this);
            dialog.setContent(getResources().getString(R.string.box_tipsDialog_check));
            // The left button sends and the right button rechecks; only dialogLeft does anything
            // in the callback below.
            dialog.setLeft("确认发送", Color.TRANSPARENT);
            dialog.setRight("重新核对", getResources().getColor(R.color.blue));
            dialog.setDialogCallback(dialogcallback);
            dialog.show();
        }
    }

    TipsDialog.Dialogcallback dialogcallback = new TipsDialog.Dialogcallback() {

        // Nothing is done for the recheck choice, so picking it only leaves the user on this
        // screen.
        @Override
        public void dialogRight(int witch) {


        }

        @Override
        public void dialogLeft(int witch) {

            // Sending starts only from the dialog's left action, never directly from the button
            // click.
            checkSure();
        }
    };

    private void checkSure() {
        showProgressDialog(R.string.loading_avatar);
        // Reads the shared list again at send time, so it submits whatever BoxManager_Check holds
        // at that moment.
        List<CheckGood> items = BoxManager_Check.getInstance().getmList();
        List<submitData> datas = new ArrayList<>();
        // Each item becomes one entry holding its rid and remaining count; for example, an item
        // with rid 12 and 3 left becomes rid 12, num 3.
        for (CheckGood item : items) {
            datas.add(new submitData(item.getRid(), item.getLeftNumber()));
        }

        Gson gson = OkParamManager.getGson();
        // The SerializedName annotations give each entry the keys rid and num, so two items yield
        // a JSON array of two objects with those keys.
        String itemsJson = gson.toJson(datas);
        Map<String, String> params = OkParamManager.peihuo(box_id, itemsJson);
        // The request runs on a new thread and its callbacks run on the main thread, so they may
        // show toasts and start activities.
        HttpClientManager.getInstance().getFaceSignService().sendCheck(params).
                subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onCompleted() {
                        // The progress dialog is dismissed in every callback, whether the request
                        // succeeds or fails.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        Toast.makeText(BoxCheckGoodsSureActivity.this, "账单发送失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(RespResult result) {
                        dismissProgressDialog();
                        // Status 0 moves on to the wait-for-payment screen with the same box id
                        // and closes this one; any other status shows the server message and stays
                        // here.
                        if (result.getStatus() == 0) {
                            Intent intent = new Intent(BoxCheckGoodsSureActivity.this, BoxWaitPayActivity.class);
                            intent.putExtra("box_id", box_id);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(BoxCheckGoodsSureActivity.this, result.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Serialized only through Gson, with the annotated names deciding the JSON keys.
     */
    class submitData {
        @SerializedName(value = "rid")
        private int rid;
        @SerializedName(value = "num")
        private int num;

        public submitData(int rid, int num) {
            this.rid = rid;
            this.num = num;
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
