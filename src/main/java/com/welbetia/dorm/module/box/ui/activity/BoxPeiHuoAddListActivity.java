/*
 * Lists the goods that can be added to a box's restock list and hands the selection back to the
 * edit page. The goods come from a network request only while BoxManager_PeihuoAdd reports
 * isFirst; once a non-empty list arrives it is cached there and later openings reuse it.
 * Confirming calls dealBox on the same manager and posts EventBus tag 1009, which
 * BoxPeiHuoEditListActivity handles by merging BoxManager_PeihuoAdd.getbList() into its temporary
 * list. Back simply closes the page.
 */
package com.welbetia.dorm.module.box.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.box.BoxGood;
import com.welbetia.dorm.bean.box.RespPeihuo;
import com.welbetia.dorm.module.box.control.BoxManager_PeihuoAdd;
import com.welbetia.dorm.module.box.ui.adapter.BoxGood_PeihuoAddAdapter;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.activity.BaseActivity;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 盒子补货列表页面
 */
public class BoxPeiHuoAddListActivity extends BaseActivity implements View.OnClickListener{
    ListView box_peihuo_list;
    TextView nodata_txt;
    BoxGood_PeihuoAddAdapter adapter;
    Button btn_back,btn_check_ok;
    /**
     * Read from the launching intent, 0 when absent, and used only for the list request.
     */
    long box_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initdata();
        initlistener();
    }

    private void initView(){
        setContentView(R.layout.activity_box_peihuoaddlist);
        nodata_txt = (TextView) findViewById(R.id.nodata_txt);
        box_peihuo_list = (ListView) findViewById(R.id.box_peihuo_list);
        btn_back = (Button) findViewById(R.id.btn_back);
        btn_check_ok = (Button) findViewById(R.id.btn_check_ok);
    }
    private void initlistener(){
        btn_back.setOnClickListener(this);
        btn_check_ok.setOnClickListener(this);
    }
    private void initdata(){
        // The dialog is shown for both branches; the cached branch dismisses it at once.
        showProgressDialog(R.string.loading);
        Intent lastintent = getIntent();
        if(lastintent != null){
            box_id = lastintent.getLongExtra("box_id",0);
        }
        // isFirst stays true until a non-empty list has been loaded, so the request repeats on
        // each opening until then, and later openings reuse the cached getaList.
        if (BoxManager_PeihuoAdd.getInstance().isFirst()){
            Map<String, String> bodyParams = OkParamManager.getPeihuoList(box_id);
            HttpClientManager.getInstance().getFaceSignService()
                    .getBoxPeihuoAllList(bodyParams)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<RespPeihuo>() {
                        @Override
                        public void onCompleted() {
                            // dismissProgressDialog can be reached from onNext and then
                            // onCompleted, so it runs more than once per request.
                            dismissProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgressDialog();
                        }

                        @Override
                        public void onNext(RespPeihuo result) {
                            dismissProgressDialog();
                            if (result != null && result.status == 0) {
                                // A null or empty repos list neither caches nor sets an adapter,
                                // and isFirst stays true, so the next opening requests again.
                                if(result.data.repos != null && result.data.repos.size() > 0){
                                    List<BoxGood> goodList = result.data.repos;
                                    // The same list object is stored in the manager and given to
                                    // the adapter.
                                    BoxManager_PeihuoAdd.getInstance().setaList(goodList);
                                    BoxManager_PeihuoAdd.getInstance().setFirst(false);
                                    adapter = new BoxGood_PeihuoAddAdapter(BoxPeiHuoAddListActivity.this,goodList);
                                    box_peihuo_list.setAdapter(adapter);
                                }else {
                                    ToastUtil.showMessage(BoxPeiHuoAddListActivity.this,"点击编辑按钮添加商品吧");
                                }

                            } else {
                                // Reached for both a null result and a non-zero status.
                                ToastUtil.showMessage(BoxPeiHuoAddListActivity.this, "服务器正在升级，请稍候再试");
                            }
                        }
                    });
        }else {
            dismissProgressDialog();
            // Cached path: the list stored by an earlier successful load.
            List<BoxGood> goodList = BoxManager_PeihuoAdd.getInstance().getaList();
            adapter = new BoxGood_PeihuoAddAdapter(BoxPeiHuoAddListActivity.this,goodList);
            box_peihuo_list.setAdapter(adapter);
        }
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
        // Back closes without dealBox or the 1009 event, so the edit page receives nothing to
        // merge.
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.btn_check_ok) {
            // dealBox runs before 1009 is posted, so the edit page's handler reads getbList after
            // dealBox has finished.
            BoxManager_PeihuoAdd.getInstance().dealBox();
            EventBus.getDefault().post(new MessageEvent(1009,null));
            finish();
        }
    }
}
