/*
 * Lists the user's box applicants with pull-to-refresh and opens a detail screen for a tapped box.
 * assignViews first asks the presenter whether the box service is open; hasOpen then loads the
 * list, while notOpen shows a notice instead. The presenter answers through the
 * BoxApplicantListView callbacks, each of which closes the progress dialog, and most of which also
 * end any running refresh. Status changes arrive as EventBus messages that edit boxApplicantList
 * in place and redraw the adapter, which was built on that same list.
 */
package com.welbetia.dorm.module.box.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.box.BoxApplicant;
import com.welbetia.dorm.module.box.control.BoxActivity;
import com.welbetia.dorm.module.box.ui.adapter.BoxApplicantAdapter;
import com.welbetia.dorm.mvp.presenters.impl.BoxApplicantsPresenter;
import com.welbetia.dorm.mvp.views.BoxApplicantListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class BoxListActivity extends BaseCommonActivity implements BoxApplicantListView, View.OnClickListener {

    private BoxApplicantAdapter boxApplicantAdapter;

    List<BoxApplicant> boxApplicantList;
    private BoxApplicantsPresenter boxApplicantsPresenter;

    private PullToRefreshListView box_applicants_list;
    private Button btn_back;
    private TextView noopen_txt;
    private TextView nodata_txt;
    /**
     * Stays true until the open check succeeds, which keeps onResume from loading the list before
     * that check has answered.
     */
    boolean isfirst=true;


    public static void start(Context context) {
        Intent starter = new Intent(context, BoxListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_box_applicants;
    }

    @Override
    protected void assignViews() {
        btn_back = fvById(R.id.btn_back);
        noopen_txt = fvById(R.id.noopen_txt);
        box_applicants_list = fvById(R.id.box_applicants_list);
        nodata_txt = fvById(R.id.nodata_txt);
        btn_back.setVisibility(View.VISIBLE);
        // Uses boxApplicantsPresenter, so initPresenter must have run before assignViews.
        boxApplicantsPresenter.isopen();
        BoxActivity.clear();
        showProgressDialog(R.string.loading);
    }

    @Override
    protected void registerListeners() {
        btn_back.setOnClickListener(this);
        box_applicants_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Clicked positions are one ahead of boxApplicantList indices, e.g. a tap at 3
                // reads item 2; position 0 is kept as 0.
                if (position >= 1) {
                    position--;
                }
                // A box in status 99 does not open; a toast says it has not yet been approved.
                if(boxApplicantList.get(position).getBox_status()!=99){
                    Intent intent = new Intent(BoxListActivity.this, BoxDetailActivity.class);
                    // The tapped index is stored in both BoxActivity static fields before the
                    // detail screen opens.
                    BoxActivity.currentPeihuo=position;
                    BoxActivity.currentCheck=position;
                    intent.putExtra("applicant", boxApplicantList.get(position));
                    startActivity(intent);
                }else{
                    Toast.makeText(BoxListActivity.this, "该盒子还未审批", Toast.LENGTH_LONG).show();
                }
            }
        });
        box_applicants_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                boxApplicantsPresenter.requestList();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // BoxActivity's shared state is cleared both on entry in assignViews and here on exit.
        BoxActivity.clear();
    }

    @Override
    protected void initPresenter() {
        boxApplicantsPresenter = new BoxApplicantsPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    private void initdata() {
            boxApplicantsPresenter.requestList();


    }

    @Override
    public void hasOpen() {
        isfirst=false;
        initdata();
    }

    @Override
    public void notOpen() {
        dismissProgressDialog();
        noopen_txt.setVisibility(View.VISIBLE);
        noopen_txt.setText("您暂未开通零食盒业务");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once the open check has passed, the list is requested again each time the screen comes
        // back into view.
        if(boxApplicantsPresenter!=null&&!isfirst){
            boxApplicantsPresenter.requestList();
        }
    }

    @Override
    public void showNone(boolean show) {
        dismissProgressDialog();
        box_applicants_list.onRefreshComplete();
        if (show) {
            // An empty list replaces the adapter's data so old rows do not stay visible behind the
            // no-data text.
            boxApplicantAdapter.setDataChanged(new ArrayList<BoxApplicant>());
        }
        nodata_txt.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setListAdapter(List<BoxApplicant> list) {
        dismissProgressDialog();
        boxApplicantList=list;
        // Ending the refresh is posted to the view's queue, so it runs after this callback, once
        // the new adapter below is in place.
        box_applicants_list.post(new Runnable() {
            @Override
            public void run() {
                box_applicants_list.onRefreshComplete();
            }
        });
        boxApplicantAdapter = new BoxApplicantAdapter(mContext, list);
        box_applicants_list.setAdapter(boxApplicantAdapter);
    }

    @Override
    public void requestFailed() {
        dismissProgressDialog();
        box_applicants_list.onRefreshComplete();
    }

    @Override
    public void loadMoreFailed() {
        dismissProgressDialog();
        box_applicants_list.onRefreshComplete();
    }

    @Override
    public void loadFinish() {
        dismissProgressDialog();
        box_applicants_list.onRefreshComplete();
        Toast.makeText(BoxListActivity.this,"没有更多数据了", Toast.LENGTH_LONG).show();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.test_btn) {
            //test
            Intent intent = new Intent(this, BoxCheckGoodsActivity.class);
            startActivity(intent);

        }
    }

    @Subscribe
    public void onEventBusListener(MessageEvent event) {

        // Event data holds an index into boxApplicantList: 1010 removes that row, while 1011, 1012
        // and 1013 set its status to 0, 1 and 5; the index must match a row of the current list.
        if (event.getTag() == 1010) {
            boxApplicantList.remove((int)event.getData());
            boxApplicantAdapter.notifyDataSetChanged();
        }else if(event.getTag()==1011){
            boxApplicantList.get((int)event.getData()).setBox_status(0);
            boxApplicantAdapter.notifyDataSetChanged();
        }else if(event.getTag()==1012){
            // Tag 1012 also shows a short centered toast with a custom layout before updating the
            // row.
            View inflate = LayoutInflater.from(this).inflate(R.layout.toast_box_peihuoover, null);
            Toast toast = new Toast(this);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(inflate);
            toast.show();
            boxApplicantList.get((int)event.getData()).setBox_status(1);
            boxApplicantAdapter.notifyDataSetChanged();
        }else if(event.getTag()==1013){
            boxApplicantList.get((int)event.getData()).setBox_status(5);
            boxApplicantAdapter.notifyDataSetChanged();
        }
    }
}
