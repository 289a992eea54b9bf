/*
 * Shows the goods list for one box while it is being counted. On creation it reads the box id and
 * status from the intent, asks the presenter to start counting unless the status is 4, and
 * requests the list; pull-to-refresh requests it again. Each list result is stored in the shared
 * BoxManager_Check singleton, which the confirm screen later reads and submits, and which is
 * cleared when this activity is destroyed. The confirm button opens that confirm screen without
 * closing this one, and an EventBus tag 1007 sent from there rebuilds the adapter.
 */
package com.welbetia.dorm.module.box.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.box.CheckGood;
import com.welbetia.dorm.module.box.control.BoxActivity;
import com.welbetia.dorm.module.box.control.BoxManager_Check;
import com.welbetia.dorm.module.box.ui.adapter.BoxGood_CheckAdapter;
import com.welbetia.dorm.mvp.presenters.impl.BoxCheckGoodsPresenter;
import com.welbetia.dorm.mvp.views.BoxCheckGoodsListView;
import com.welbetia.dorm.ui.activity.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BoxCheckGoodsActivity extends BaseActivity implements BoxCheckGoodsListView, View.OnClickListener {
    TextView nodata_txt;
    Button btn_cancelinventory, btn_check_ok;
    PullToRefreshListView box_checkgoods_list;
    long box_id;
    int box_status;
    BoxGood_CheckAdapter adapter;
    BoxCheckGoodsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new BoxCheckGoodsPresenter(this);
        EventBus.getDefault().register(this);
        // Registers this screen with BoxActivity in the same way the confirm screen does.
        BoxActivity.addCheck(this);
        initview();
        initdata();
        initlistener();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the shared list here means the confirm screen only has data while this activity
        // is still alive beneath it.
        BoxManager_Check.getInstance().clear();
        EventBus.getDefault().unregister(this);
    }


    private void initview() {
        setContentView(R.layout.activity_box_checkgoodlist);
        btn_cancelinventory = (Button) findViewById(R.id.btn_cancelinventory);
        btn_check_ok = (Button) findViewById(R.id.btn_check_ok);
        box_checkgoods_list = (PullToRefreshListView) findViewById(R.id.box_checkgoods_list);
        nodata_txt = (TextView) findViewById(R.id.nodata_txt);
        box_checkgoods_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新，重新获取商品列表
                presenter.requestList(box_id);
            }
        });
    }

    private void initdata() {
        // The dialog is dismissed by whichever of showNone, setListAdapter or requestFailed the
        // presenter calls first.
        showProgressDialog(R.string.loading);
        Intent lastintent = getIntent();
        if (lastintent != null) {
            // Missing extras leave box_id at 0 and box_status at -1, so without a status the
            // inventory call is still made.
            box_id = lastintent.getLongExtra("box_id", 0);
            box_status = lastintent.getIntExtra("box_status", -1);
        }
        if (box_status != 4) {//储物柜状态为4时不开始清点商品
            presenter.inventory(box_id);
        }
        // The list is requested whether or not counting was started.
        presenter.requestList(box_id);
    }

    private void initlistener() {
        btn_check_ok.setOnClickListener(this);
        btn_cancelinventory.setOnClickListener(this);
    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object accountInfo) {

    }

    @Override
    public void showNone(boolean isShow) {
        dismissProgressDialog();
        box_checkgoods_list.onRefreshComplete();// 刷新完毕
        nodata_txt.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setListAdapter(List<CheckGood> list) {
        dismissProgressDialog();
        // Storing the list in the singleton is what lets BoxCheckGoodsSureActivity show and submit
        // the same items.
        BoxManager_Check.getInstance().setmList(list);
        // 停止加载
        box_checkgoods_list.post(new Runnable() {
            public void run() {
                box_checkgoods_list.onRefreshComplete();// 刷新完毕
            }
        });

        // The adapter is created once and then updated in place; it is built with true here, while
        // the confirm screen uses false.
        if (adapter == null) {
            adapter = new BoxGood_CheckAdapter(this, list, true);
            box_checkgoods_list.setAdapter(adapter);
        } else {
            adapter.setDataChanged(list);
        }

    }

    @Override
    public void requestFailed() {
        dismissProgressDialog();
        box_checkgoods_list.onRefreshComplete();// 刷新完毕
    }

    @Override
    public void cancelInventory(int status) {
        // Only a status of 0 closes the screen; any other status keeps it open so the user can try
        // again.
        if (status == 0) {
            Toast.makeText(this, "取消清点成功", Toast.LENGTH_LONG).show();
            finish();
        } else {
            Toast.makeText(this, "取消清点失败，请稍候再试！", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void inventory(int status) {
        // Non-zero statuses are ignored without any message.
        if (status == 0) {
            Toast.makeText(this, "开始清点商品", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancelinventory) {
            presenter.cancelInventory(box_id);
        } else if (id == R.id.btn_check_ok) {
            // This activity is not finished, so it stays beneath the confirm screen and can still
            // receive its EventBus message.
            Intent intent = new Intent(this, BoxCheckGoodsSureActivity.class);
            intent.putExtra("box_id", box_id);
            startActivity(intent);
        }
    }

    @Subscribe
    public void onEventBusListener(MessageEvent messageEvent) {
        switch (messageEvent.getTag()) {
            case 1007://刷新数据：
                // Clears the shared data, then builds a new adapter from whatever list the manager
                // now returns, replacing the old adapter on the list view.
                BoxManager_Check.getInstance().clear();
                adapter = new BoxGood_CheckAdapter(this, BoxManager_Check.getInstance().getmList(), true);
                box_checkgoods_list.setAdapter(adapter);
                break;
        }
    }
}
