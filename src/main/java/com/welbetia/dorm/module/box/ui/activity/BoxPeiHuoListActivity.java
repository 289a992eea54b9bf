/*
 * Shows the goods set aside for one box and lets the user confirm that this distribution is
 * complete. On create it reads the box id and a position kept by BoxActivity, then fetches the
 * goods list. It gives that list to BoxManager_PeihuoList as both the main and the temporary list.
 * The count and price labels always read from that manager. Edits made on the edit screen come
 * back as an EventBus message with tag 1006. Confirming sends each good's rid and quantity as
 * JSON, and on success posts tag 1012 with the position and closes.
 */
package com.welbetia.dorm.module.box.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.box.BoxGood;
import com.welbetia.dorm.bean.box.RespPeihuo;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.box.control.BoxActivity;
import com.welbetia.dorm.module.box.control.BoxManager_PeihuoAdd;
import com.welbetia.dorm.module.box.control.BoxManager_PeihuoList;
import com.welbetia.dorm.module.box.ui.adapter.BoxGood_PeihuoListAdapter;
import com.welbetia.dorm.module.box.ui.widget.TipsDialog;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.activity.BaseActivity;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：配货订单
 *
 */
public class BoxPeiHuoListActivity extends BaseActivity implements View.OnClickListener, BoxGood_PeihuoListAdapter.OnSelectChangedListener {
    TextView nodata_txt;
    ListView   box_peihuo_list;
    TextView  box_peihuo_count, box_peihuo_totalprice;
    Button btn_back, btn_check_ok,box_checksure_btn;

    /**
     * Filled from the "box_id" extra, defaulting to 0 when it is absent, and used by the list
     * request, the submit request and the edit screen.
     */
    long      box_id;
    /**
     * Taken from BoxActivity.currentPeihuo, not from the intent, and only sent out in the tag 1012
     * event after a successful submit.
     */
    int position;

    /**
     * Starts as an empty list, so when the server returns no goods the adapter and the manager
     * still receive a non-null, empty list.
     */
    List<BoxGood>boxGoods = new ArrayList<BoxGood>();
    /**
     * Static, so one adapter is shared by every instance of this class and is reachable from other
     * classes; each successful load replaces it.
     */
    public static BoxGood_PeihuoListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the request starts so a tag 1006 message can be received at any point
        // while the screen lives; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        BoxActivity.addPeihuo(BoxPeiHuoListActivity.this);
        initView();
        initdata();
        initlistener();
    }
    private void initView()   {
        setContentView(R.layout.activity_box_peihuolist);
        nodata_txt  = (TextView) findViewById(R.id.nodata_txt);
        box_peihuo_list = (ListView) findViewById(R.id.box_peihuo_list);
        box_peihuo_count = (TextView) findViewById(R.id.box_peihuo_count);
        box_peihuo_totalprice = (TextView) findViewById(R.id.box_peihuo_totalprice);
        btn_back = (Button) findViewById(R.id.btn_back);
        btn_check_ok = (Button) findViewById(R.id.btn_check_ok);
        box_checksure_btn= (Button) findViewById(R.id.box_checksure_btn);


    }
    private void initdata() {
        showProgressDialog(R.string.loading);
        final Intent lastintent = getIntent();
        if(lastintent != null) {
            // Read only when an intent exists; otherwise position and box_id keep their default of
            // 0.
            position = BoxActivity.currentPeihuo;
            box_id=lastintent.getLongExtra("box_id",0);
        }
        Map<String, String> params = OkParamManager.getPeihuoList(box_id);
        HttpClientManager.getInstance()
                .getFaceSignService()
                .getBoxPeihuoList(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespPeihuo>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(RespPeihuo result) {
                        dismissProgressDialog();
                        // A null result or any non-zero status only shows a toast, and no adapter
                        // is attached to the list.
                        if (result != null && result.status == 0) {
                            // A null or empty repos keeps the current boxGoods and only prompts
                            // the user to add goods through the edit button; the adapter is still
                            // built below.
                            if (result.data.repos!=null && result.data.repos.size() > 0) {
                                List<BoxGood> goodList = result.data.repos;
                                boxGoods=goodList;
                            } else {
                              ToastUtil.showMessage(BoxPeiHuoListActivity.this,"点击编辑按钮添加商品吧");
                            }
                            // The same list object is set as both main and temporary list, so the
                            // totals in selectChanged follow it until an edit replaces the
                            // temporary list.
                            BoxManager_PeihuoList.getInstance().setmList(boxGoods);
                            BoxManager_PeihuoList.getInstance().setTempList(boxGoods);
                            adapter = new BoxGood_PeihuoListAdapter(BoxPeiHuoListActivity.this,
                                    boxGoods, 1,true);
                            box_peihuo_list.setAdapter(adapter);
                            // Runs once the manager holds the list, so the labels show the loaded
                            // count and price.
                            selectChanged();
                        } else {
                            ToastUtil.showMessage(BoxPeiHuoListActivity.this,
                                    "服务器正在升级，请稍候再试");
                        }
                    }
                });
    }
    private void initlistener() {
        box_checksure_btn.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        btn_check_ok.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears both managers and resets the add manager's first flag, so the next visit to these
        // screens starts from an empty state.
        BoxManager_PeihuoList.getInstance().clear();
        BoxManager_PeihuoAdd.getInstance().clear();
        BoxManager_PeihuoAdd.getInstance().setFirst(true);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void tokenRefreshed() {
    }

    @Override
    public void accountChanged(Object data) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.box_checksure_btn:

              TipsDialog dialog = new TipsDialog(BoxPeiHuoListActivity.this);
                dialog.setContent("确定盒子已经完成配货？");
                dialog.setLeft("再看看",getResources().getColor(R.color.blue));
                dialog.setRight("确定",getResources().getColor(R.color.blue));
                dialog.setDialogCallback(phonedialogcallback);
                dialog.show();

                break;
            case R.id.btn_back:
                finish();
                break;

            case R.id.btn_check_ok:
                // Opens the edit screen for the same box; its changes return through
                // onEventBusListener, not through an activity result.
                Intent intent=new Intent(this,BoxPeiHuoEditListActivity.class);
                intent.putExtra("box_id",box_id);
                startActivity(intent);
                break;
        }
    }
    TipsDialog.Dialogcallback phonedialogcallback = new TipsDialog.Dialogcallback() {
        @Override
        public void dialogLeft(int which) {
            //再看看
        }

        @Override
        public void dialogRight(int which) {
            //确定配货
            peihuoSure();
        }
    };

    /**
     * The manager's temporary list, which holds any edits, becomes submitData objects, so goods
     * with rid 5 quantity 2 and rid 9 quantity 1 serialize to a JSON array such as
     * [{"rid":5,"num":2},{"rid":9,"num":1}] for OkParamManager.peihuo. Only status 0 posts tag
     * 1012, calls BoxActivity.clearPeihuo() and finishes. Any other status or an error only
     * dismisses the progress dialog and leaves the screen open.
     */
    private void peihuoSure() {
        showProgressDialog(R.string.loading_avatar);
        List<BoxGood> items= BoxManager_PeihuoList.getInstance().getListtemp();
        List<BoxPeiHuoListActivity.submitData>datas=new ArrayList<BoxPeiHuoListActivity.submitData>();

        for (BoxGood item: items ) {
            datas.add(new BoxPeiHuoListActivity.submitData(item.getRid(),item.getQuantity()));
        }
        Gson gson=OkParamManager.getGson();
        String  itemsJson= gson.toJson(datas);
        Map<String, String> params = OkParamManager.peihuo(box_id,itemsJson);
        HttpClientManager.getInstance()
                .getFaceSignService()
                .BoxPeihuo(params)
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
                            // This activity is still registered and receives this event too, but
                            // its listener acts only on tag 1006.
                            EventBus.getDefault().post(new MessageEvent<>(1012, Integer.valueOf(position)));
                            BoxActivity.clearPeihuo();
                            finish();
                        }
                    }
                });
    }

    @Override
    public void selectChanged() {
        box_peihuo_count.setText(BoxManager_PeihuoList.getInstance().getTotalCount() + "件");
        box_peihuo_totalprice.setText(String.format(getString(R.string.box_price2),
                BoxManager_PeihuoList.getInstance().getTotalAmount()));

    }

    @Subscribe
    public void onEventBusListener(MessageEvent event) {
        if (event.getTag() == 1006) {
            // Reuses the adapter when one exists and otherwise creates it, which covers an edit
            // arriving before the first load has built the adapter.
            if(adapter != null) {
                boxGoods= BoxManager_PeihuoList.getInstance().getListtemp();
                adapter.setDataChanged(boxGoods);

            } else {
                boxGoods= BoxManager_PeihuoList.getInstance().getListtemp();
                adapter = new BoxGood_PeihuoListAdapter(BoxPeiHuoListActivity.this,
                        boxGoods, 1,true);
                box_peihuo_list.setAdapter(adapter);
            }
            selectChanged();
        }
    }
    /**
     * One entry of the submit payload; the SerializedName annotations fix the JSON keys to rid and
     * num, where num carries the good's quantity.
     */
    class submitData {

        @SerializedName("rid")
        private int rid;
        @SerializedName("num")
        private int num;
        public  submitData(int rid, int num) {
            this.rid=rid;
            this.num=num;
        }
        public int getRid() {
            return rid;
        }
        public void setRid(int rid) {
            this.rid=rid;
        }
        public int getNum() {
            return num;
        }
        public void setNum(int num) {
            this.num=num;
        }
    }
}
