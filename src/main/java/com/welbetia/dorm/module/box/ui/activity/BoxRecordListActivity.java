/*
 * Shows a pull-to-refresh list of records for one box, while BoxRecordListPresenter does the
 * loading and reports back through the BoxRecordListView callbacks implemented here. The presenter
 * is created first and asked for the first page in initdata. Pulling down calls requestList, and
 * reaching the last item asks for more through requestMoreList. Every callback dismisses the
 * progress dialog shown for the first load, and each callback except showNone ends the refresh
 * indicator.
 */
package com.welbetia.dorm.module.box.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.box.Record;
import com.welbetia.dorm.module.box.ui.adapter.BoxRecordsAdapter;
import com.welbetia.dorm.mvp.presenters.impl.BoxRecordListPresenter;
import com.welbetia.dorm.mvp.views.BoxRecordListView;
import com.welbetia.dorm.ui.activity.BaseActivity;

import java.util.List;

/**
 * 描述：盒子订单列表
 *
 */
public class BoxRecordListActivity extends BaseActivity implements BoxRecordListView {

    private BoxRecordListPresenter boxRecordListPresenter;
    private TextView nodata_txt;
    private PullToRefreshListView box_checkgoods_list;
    private BoxRecordsAdapter adapter;
    /**
     * From the "box_id" extra, 0 when absent, and reused for every refresh and load-more request.
     */
    long box_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before initView so it exists by the time initdata and the listeners call it.
        boxRecordListPresenter = new BoxRecordListPresenter(this);
        initView();
        initdata();
        initlistener();
    }

    private void initView() {
        setContentView(R.layout.activity_box_userecordlist);
        nodata_txt = (TextView) findViewById(R.id.nodata_txt);
        box_checkgoods_list = (PullToRefreshListView) findViewById(R.id.box_checkgoods_list);
    }

    private void initdata() {
        showProgressDialog(R.string.loading);
        final Intent lastintent = getIntent();
        if (lastintent != null) {
            box_id = lastintent.getLongExtra("box_id", 0);
        }
        boxRecordListPresenter.requestList(box_id);
    }


    private void initlistener() {
        box_checkgoods_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                boxRecordListPresenter.requestList(box_id);
            }
        });
        box_checkgoods_list
                .setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
                    @Override
                    public void onLastItemVisible() {
                        boxRecordListPresenter.requestMoreList(box_id);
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
    public void showNone(boolean isShow) {
        dismissProgressDialog();
        if (isShow) {
            nodata_txt.setVisibility(View.VISIBLE);
        } else {
            nodata_txt.setVisibility(View.GONE);
        }

    }

    @Override
    public void setListAdapter(List<Record> list) {
        dismissProgressDialog();
        // Posted to the list's message queue, so the refresh indicator is reset only after this
        // method, including the adapter update below, has run.
        box_checkgoods_list.post(new Runnable() {
            @Override
            public void run() {
                box_checkgoods_list.onRefreshComplete();
            }
        });
        // The adapter is built from the first result and later results go through setDataChanged,
        // so the list view keeps a single adapter.
        if (adapter == null) {
            adapter = new BoxRecordsAdapter(BoxRecordListActivity.this, list);
            box_checkgoods_list.setAdapter(adapter);
        } else {
            adapter.setDataChanged(list);
        }
    }

    @Override
    public void requestFailed() {
        dismissProgressDialog();
        box_checkgoods_list.onRefreshComplete();
    }

    @Override
    public void loadMoreFailed() {
        dismissProgressDialog();
        box_checkgoods_list.onRefreshComplete();

    }

    @Override
    public void loadMoreFinish() {
        dismissProgressDialog();
        box_checkgoods_list.onRefreshComplete();

        Toast.makeText(BoxRecordListActivity.this, "没有更多数据啦~", Toast.LENGTH_LONG).show();
    }

}
