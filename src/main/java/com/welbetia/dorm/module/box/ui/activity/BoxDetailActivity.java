/*
 * Shows one box's details and lets the user call its contact, rename its remark, change its cycle,
 * view its usage records and move it to the next stage. Every onResume re-fetches the box from the
 * server and updates the views. The status returned then sets both the action button's label and
 * the screen that onClick opens. A cycle change goes through DialogFactory's picker into
 * setBox_Cycle. A remark edited in BoxEditBoxNameActivity comes back as an EventBus event with tag
 * 1014.
 */
package com.welbetia.dorm.module.box.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.box.BoxApplicant;
import com.welbetia.dorm.bean.box.BoxInfo;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.box.control.BoxActivity;
import com.welbetia.dorm.module.box.ui.widget.TipsDialog;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.activity.BaseActivity;
import com.welbetia.dorm.ui.view.DialogFactory;
import com.welbetia.dorm.utilty.Util;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BoxDetailActivity extends BaseActivity implements View.OnClickListener,DialogFactory.OnFinishClickListener {

    /**
     * View references are bound once in initView and used by the network callbacks and click
     * handlers.
     */
    TextView box_name,box_studylevel;
    TextView box_phone;
    TextView box_address;
    TableRow box_boxname_row;
    TableRow box_changecycle_row;
    TableRow box_userecord_row;
    Button box_checkpaystatus_btn;
    TextView box_cycle_txt;
    TextView box_name_txt;

    /**
     * Read from the "applicant" intent extra on every initdata call.
     */
    BoxApplicant boxApplicant;

    /**
     * Id sent to the edit, record and status screens. It stays 0 until the first successful load
     * or a failed request sets it.
     */
    long box_id;

    /**
     * One TipsDialog shared by the phone and early-closing prompts. Each branch resets the
     * content, buttons and callback before showing it.
     */
    TipsDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so remark updates arrive while the
        // activity exists, including while another screen is on top.
        EventBus.getDefault().register(this);
        BoxActivity.addCheck(this);
        BoxActivity.addPeihuo(this);
        // initView must run before initlistener, because initlistener attaches listeners to the
        // views initView looks up.
        initView();
        initlistener();
    }

    private void initView() {
        setContentView(R.layout.activity_box_boxdetail);
        box_name = (TextView) findViewById(R.id.box_name);
        box_studylevel = (TextView) findViewById(R.id.box_studylevel);
        box_phone = (TextView) findViewById(R.id.box_phone);
        box_address = (TextView) findViewById(R.id.box_address);
        box_boxname_row = (TableRow) findViewById(R.id.box_boxname_row);
        box_changecycle_row = (TableRow) findViewById(R.id.box_changecycle_row);
        box_userecord_row = (TableRow) findViewById(R.id.box_userecord_row);
        box_checkpaystatus_btn = (Button) findViewById(R.id.box_checkpaystatus_btn);
        box_cycle_txt = (TextView) findViewById(R.id.box_cycle_txt);
        box_name_txt = (TextView) findViewById(R.id.box_name_txt);
        dialog = new TipsDialog(this);
    }

    private void initlistener() {
        box_phone.setOnClickListener(this);
        box_boxname_row.setOnClickListener(this);
        box_changecycle_row.setOnClickListener(this);
        box_userecord_row.setOnClickListener(this);
        box_checkpaystatus_btn.setOnClickListener(this);
    }

    /**
     * Runs on every resume, so returning from an edit or status screen shows fresh server data.
     */
    private void initdata() {
        showProgressDialog(R.string.loading);
        // The intent must carry a BoxApplicant under "applicant"; the next lines read from it
        // directly.
        boxApplicant = (BoxApplicant)getIntent().getSerializableExtra("applicant");
        // Seeds status from the applicant, so the button works before the request returns.
        status = boxApplicant.getBox_status();

        Map<String,String> params =  OkParamManager.getBoxDetail( boxApplicant.getBox_id());
        // The request runs on a new thread. Results are delivered on the main thread, so the
        // callbacks can touch views directly.
        HttpClientManager.getInstance().getFaceSignService().getBoxdetail(params)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<BoxInfo>>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        // On failure, box_id falls back to the applicant's id so the row and
                        // button actions still have a box to act on.
                        box_id = boxApplicant.getBox_id();
                    }

                    @Override
                    public void onNext(RespResult<BoxInfo> boxInfoRespResult) {
                        dismissProgressDialog();
                        // Only a response status of 0 updates the views. With any other value the
                        // previous text, box_id and status stay in place.
                        if(boxInfoRespResult.getStatus() == 0){
                            BoxInfo boxInfo = boxInfoRespResult.getData();
                            box_id = boxInfo.getBox_id();
                            box_name.setText(boxInfo.box_name);
                            // Year is wrapped in parentheses, e.g. 2019 becomes "(2019)".
                            box_studylevel.setText("("+ boxInfo.user_matriculation_year + ")");
                            box_phone.setText(boxInfo.user_phone);
                            box_address.setText(boxInfo.user_address);
                            box_cycle_txt.setText(String.format(getString(R.string.box_days),boxInfo.box_cycle));
                            box_name_txt.setText(boxInfo.box_remark);
                            status = boxInfo.getBox_status();
                            // The label chosen for each status matches the branch that onClick
                            // takes for the same status: 0, 5, 4 and 3 each get their own label,
                            // and every other value gets the early-closing label.
                            if (status == 0){
                                box_checkpaystatus_btn.setText("去配货");
                            }else if (status == 5){
                                box_checkpaystatus_btn.setText("结算中");
                            }else if(status == 4){
                                box_checkpaystatus_btn.setText("清点中");
                            }
                            else if(status == 3){
                                box_checkpaystatus_btn.setText("当面结算");
                            }else {
                                box_checkpaystatus_btn.setText("提前结算");
                            }

                        }

                    }
                });

    }

    /**
     * Last known box status. It is set from the applicant first, then overwritten by each
     * successful load, and read by onClick.
     */
    int status;

    @Override
    protected void onResume() {
        super.onResume();
        initdata();

    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object object) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.box_phone){
            // Only the phone branch skips setTitle, so the shared dialog keeps whatever title it
            // last had.
            dialog.setContent(box_phone.getText().toString());
            dialog.setLeft("取消",getResources().getColor(R.color.blue));
            dialog.setRight("呼叫",getResources().getColor(R.color.blue));
            dialog.setDialogCallback(phonedialogcallback);
            dialog.show();
        } else if (id == R.id.box_boxname_row){
            Intent intent = new Intent(this,BoxEditBoxNameActivity.class);
            // The current remark text is passed so the edit screen can prefill it.
            intent.putExtra("boxname",box_name_txt.getText().toString().trim());
            intent.putExtra("box_id",box_id);
            startActivity(intent);
        } else if (id == R.id.box_changecycle_row){
            showCycleDialog();
        } else if (id == R.id.box_userecord_row){
            Intent intent = new Intent(this,BoxRecordListActivity.class);
            intent.putExtra("box_id",box_id);
            startActivity(intent);
        } else if (id == R.id.box_checkpaystatus_btn){
            // Statuses 3 and 4 open the same goods-check screen and also pass the status. 0 opens
            // the stock list, 5 opens the waiting-payment screen, and anything else asks for
            // confirmation first.
            switch (status){
                case 0:{
                    Intent intent = new Intent(this,BoxPeiHuoListActivity.class);
                    intent.putExtra("box_id",box_id);
                    startActivity(intent);
                }
                    break;
                case 3:{
                    Intent intent = new Intent(this,BoxCheckGoodsActivity.class);
                    intent.putExtra("box_id",box_id);
                    intent.putExtra("box_status",status);
                    startActivity(intent);
                }
                    break;
                case 4:{

                    Intent intent = new Intent(this,BoxCheckGoodsActivity.class);
                    intent.putExtra("box_id",box_id);
                    intent.putExtra("box_status",status);
                    startActivity(intent);

                }
                break;
                case 5:{
                    Intent intent = new Intent(this,BoxWaitPayActivity.class);
                    intent.putExtra("box_id",box_id);
                    startActivity(intent);
                }
                break;
                default:{
                    dialog.setTitle("提示");
                    dialog.setContent("确定已在零食盒旁边并提前结算吗？");
                    dialog.setLeft("再看看",getResources().getColor(R.color.blue));
                    dialog.setRight("确定",getResources().getColor(R.color.blue));
                    dialog.setDialogCallback(closingdialogcallback);
                    dialog.show();
                }
                    break;
            }
        }
    }
    TipsDialog.Dialogcallback phonedialogcallback = new TipsDialog.Dialogcallback() {
        @Override
        public void dialogLeft(int which) {

        }

        @Override
        public void dialogRight(int which) {
            // Dials whatever number is displayed, trimmed, not a value taken from the response.
            Util.callPhone(BoxDetailActivity.this,box_phone.getText().toString().trim());
        }
    };

    TipsDialog.Dialogcallback closingdialogcallback = new TipsDialog.Dialogcallback() {
        @Override
        public void dialogLeft(int which) {

        }

        @Override
        public void dialogRight(int which) {
            // Unlike the status 3 and 4 branches, this launch carries no box_status extra.
            Intent intent = new Intent(BoxDetailActivity.this,BoxCheckGoodsActivity.class);
            intent.putExtra("box_id",box_id);
            startActivity(intent);
        }
    };

    /**
     * 显示周期选择对话框
     */
    private void showCycleDialog() {
        Dialog dialog = DialogFactory.getInstancts().createBoxCycleDialog(this, this);
        // Attributes are changed after show(); the width becomes the display width and the height
        // becomes one third of the display height, e.g. 1920 px tall gives 640 px.
        dialog.show();
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth(); // 设置宽度
        lp.height = display.getHeight()/3;
        dialog.getWindow().setAttributes(lp);
    }


    /**
     * 选择周期后更新盒子周期，天数为索引加 2
     */
    @Override
    public void onFinishListener(int position,String strs,Dialog dialog) {
        // Example: picking position 3 sends cycle 5, and strs becomes the displayed text once the
        // server accepts it.
        setBox_Cycle(position + 2,strs);
    }

    /**
     * Failures and non-zero statuses are silent. The displayed cycle changes only when the server
     * returns status 0.
     */
    private void setBox_Cycle(int cycle,final String strs){
        Map<String,String> params = OkParamManager.boxUpdate(box_id,cycle);
        HttpClientManager.getInstance().getFaceSignService().BoxUpdate(params)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RespResult respResult) {
                        if (respResult.getStatus() == 0){
                            box_cycle_txt.setText(strs);
                            Toast.makeText(BoxDetailActivity.this,"更改成功",Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    @Subscribe
    public void onEventBusListener(MessageEvent messageEvent){
        // Tag 1014 is posted by BoxEditBoxNameActivity after a successful rename, with the new
        // remark as its String data.
        if (messageEvent.getTag() == 1014){
            box_name_txt.setText((String)messageEvent.getData());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
