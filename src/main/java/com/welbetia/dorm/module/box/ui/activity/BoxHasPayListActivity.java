/*
 * Shows the paid orders for one box and batch in a pull-to-refresh list, loaded through
 * BoxOrderHasPayPresenter. The activity supplies the box and batch ids and receives results
 * through the BoxHasPayView callbacks. Tapping an order opens its detail screen with that order's
 * id.
 */
package com.welbetia.dorm.module.box.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.box.OrderHasPay;
import com.welbetia.dorm.module.box.ui.adapter.BoxOrderItemAdapter;
import com.welbetia.dorm.mvp.presenters.impl.BoxOrderHasPayPresenter;
import com.welbetia.dorm.mvp.views.BoxHasPayView;
import com.welbetia.dorm.ui.activity.BaseActivity;

import java.util.List;

public class BoxHasPayListActivity extends BaseActivity implements BoxHasPayView {


    PullToRefreshListView box_haspay_list;
    /**
     * Created before initView and initdata, since both the refresh listener and initdata call it.
     */
    BoxOrderHasPayPresenter payPresenter;
    TextView nodata_txt;
    /**
     * Both ids default to 0 when the intent lacks them, and each refresh re-requests the same
     * pair.
     */
    int batch_no;
    long box_id;
    BoxOrderItemAdapter adapter;
    List<OrderHasPay> orderHasPayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payPresenter = new BoxOrderHasPayPresenter(this);
        initView();
        initdata();
    }

    private void initView() {
        setContentView(R.layout.activity_box_haspaylist);
        nodata_txt = (TextView) findViewById(R.id.nodata_txt);
        box_haspay_list = (PullToRefreshListView) findViewById(R.id.box_haspay_list);
        box_haspay_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                payPresenter.requestList(box_id,batch_no);
            }
        });

        box_haspay_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts one so the index matches orderHasPayList, e.g. position 1 maps to
                // index 0. Position 0 is left as 0.
                if (position >= 1) position -= 1;
                Intent intent = new Intent(BoxHasPayListActivity.this, BoxOrderDetailActivity.class);
                intent.putExtra("order_id",orderHasPayList.get(position).getOrder_id());
                startActivity(intent);
            }
        });
    }

    private void initdata() {
        Intent lastintent = getIntent();
        if (lastintent != null){
            batch_no = lastintent.getIntExtra("batch_no", 0);
            box_id = lastintent.getLongExtra("box_id", 0);
        }
        payPresenter.requestList(box_id,batch_no);
    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object object) {

    }

    @Override
    public void showNone(boolean show) {
        nodata_txt.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadFinish() {
        Toast.makeText(this,"加载完成",Toast.LENGTH_LONG).show();
    }

    @Override
    public void setListAdapter(List<OrderHasPay> orderHasPay) {
        // Only the most recently delivered list is kept, and item clicks index into it.
        orderHasPayList = orderHasPay;
        // Posted to the view's queue, so the refresh indicator is stopped after the current UI
        // work.
        box_haspay_list.post(new Runnable() {
            @Override
            public void run() {
                box_haspay_list.onRefreshComplete();
            }
        });
        // The first delivery creates the adapter. Later deliveries are handed to addOrders on the
        // existing adapter.
        if (adapter == null) {
            adapter = new BoxOrderItemAdapter(this,orderHasPayList);
            box_haspay_list.setAdapter(adapter);
        } else {
            adapter.addOrders(orderHasPayList);
        }
    }

    @Override
    public void requestFailed() {
        Toast.makeText(this,"请求失败",Toast.LENGTH_LONG).show();
    }

    @Override
    public void loadMoreFailed() {
        Toast.makeText(this,"加载失败",Toast.LENGTH_LONG).show();
    }
}
