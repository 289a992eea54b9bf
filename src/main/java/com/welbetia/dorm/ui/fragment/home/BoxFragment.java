/*
 * Lists snack-box applicants in a pull-to-refresh list driven by BoxApplicantsPresenter.
 * initWidgets first asks the presenter whether the snack-box business is open. hasOpen then
 * requests the list, and notOpen shows a notice instead. The presenter reports back through
 * setListAdapter, showNone and the failure and finish callbacks. EventBus messages change or
 * remove the entry at an index in place, and onResume reloads once the open check has succeeded.
 */
package com.welbetia.dorm.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.box.BoxApplicant;
import com.welbetia.dorm.module.box.control.BoxActivity;
import com.welbetia.dorm.module.box.ui.activity.BoxCheckGoodsActivity;
import com.welbetia.dorm.module.box.ui.activity.BoxDetailActivity;
import com.welbetia.dorm.module.box.ui.adapter.BoxApplicantAdapter;
import com.welbetia.dorm.mvp.presenters.impl.BoxApplicantsPresenter;
import com.welbetia.dorm.mvp.views.BoxApplicantListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class BoxFragment extends BaseCommonFragment implements BoxApplicantListView,View.OnClickListener{

    private PullToRefreshListView box_applicants_list;
    private BoxApplicantsPresenter boxApplicantsPresenter;
    private BoxApplicantAdapter boxApplicantAdapter;
    /**
     * Null until setListAdapter first runs; item clicks and EventBus events index directly into
     * this list, which the adapter is also built from.
     */
    List<BoxApplicant> boxApplicantList;
    private TextView noopen_txt;
    private TextView nodata_txt;


    @Override
    public void assignViews(View view) {
        noopen_txt = (TextView) view.findViewById(R.id.noopen_txt);
        box_applicants_list = (PullToRefreshListView) view.findViewById(R.id.box_applicants_list);
        nodata_txt = (TextView) view.findViewById(R.id.nodata_txt);

    }

    @Override
    public void initPresenter() {
        boxApplicantsPresenter=new BoxApplicantsPresenter(this);

    }

    @Override
    public void initWidgets() {
        // The open check comes first; the list is requested only from hasOpen once the presenter
        // confirms the business is open.
        boxApplicantsPresenter.isopen();
        BoxActivity.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BoxActivity.clear();
    }

    private void initdata(){
        //取数据
        boxApplicantsPresenter.requestList();
    }
    @Override
    public void getBundleExtras(Bundle extras) {

    }

    @Override
    public void registerListener() {

        box_applicants_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions are one ahead of boxApplicantList, so position 1 maps to item 0;
                // position 0 is left unchanged.
                if (position>=1)
                    position=position-1;
                // Status 99 is handled as a box not yet approved: only a toast is shown and no
                // detail screen opens.
                if(boxApplicantList.get(position).getBox_status()!=99){
                    Intent intent=new Intent(getActivity(), BoxDetailActivity.class);
                    BoxActivity.currentPeihuo=position;
                    BoxActivity.currentCheck=position;
                    intent.putExtra("applicant",boxApplicantList.get(position));
                    startActivity(intent);
                }else{
                    Toast.makeText(getActivity(), "该盒子还未审批", Toast.LENGTH_LONG).show();
                }
            }
        });
        box_applicants_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            //下拉时执行的方法
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                //重新取得数据
                boxApplicantsPresenter.requestList();
            }
        });
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_box_applicants;
    }

    @Override
    public boolean isBindEventBus() {
        return true;
    }
    /**
     * Stays true until hasOpen runs, so onResume does not request the list before the open check
     * has succeeded.
     */
    boolean isfirst=true;
    @Override
    public void hasOpen() {
        isfirst=false;
         initdata();
    }

    @Override
    public void notOpen() {
        noopen_txt.setVisibility(View.VISIBLE);
        noopen_txt.setText("您暂未开通零食盒业务");

    }

    @Override
    public void onResume() {
        super.onResume();
        if(boxApplicantsPresenter != null && !isfirst) {
            boxApplicantsPresenter.requestList();
        }
    }
    /**
     * 设置一段可以点击的文字
     */
    private SpannableString getClickableSpan() {
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "去个人中心", Toast.LENGTH_SHORT).show();
            }
        };
        //资源设置
        ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        //拼接文字
        SpannableString spanableInfo = new SpannableString("您暂未开通零食盒业务，请到 个人中心 申请开通");
        // Characters 14 to 17 are "个人中心", just after the space at index 13; the end index 18 is
        // exclusive.
        int start = 14;
        int end = 18;
        //设置点击事件
        spanableInfo.setSpan(new Clickable(l), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置蓝色字体
        spanableInfo.setSpan(mForegroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }

    @Override
    public void showNone(boolean isShow) {
        // Ends the refresh. When there is no data, the adapter is handed a new empty list and the
        // no-data text is shown; otherwise that text is hidden.
        box_applicants_list.onRefreshComplete();
        if (isShow){
            boxApplicantAdapter.setDataChanged(new ArrayList<BoxApplicant>());
        }
        nodata_txt.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    @Override
    public void setListAdapter(List<BoxApplicant> mBoxApplicantList) {
        boxApplicantList=mBoxApplicantList;
        // Posted to the list's message queue, so the refresh ends after the current work instead
        // of inside this callback.
        box_applicants_list.post(new Runnable() {
            @Override
            public void run() {
                box_applicants_list.onRefreshComplete();
            }
        });

        // A new adapter is built and set on every load instead of updating the existing one, so
        // the list is redrawn from the newly received data.
        boxApplicantAdapter = new BoxApplicantAdapter(mContext, mBoxApplicantList);
        box_applicants_list.setAdapter(boxApplicantAdapter);
    }

    @Override
    public void requestFailed() {
        box_applicants_list.onRefreshComplete();
    }

    @Override
    public void loadMoreFailed() {
        box_applicants_list.onRefreshComplete();
    }

    @Override
    public void loadFinish() {
        box_applicants_list.onRefreshComplete();
        Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_back) {
            getActivity().finish();
        } else if (viewId == R.id.test_btn) {
            //测试跳到零食盒验证商品
            Intent intent1=new Intent(mContext, BoxCheckGoodsActivity.class);
            startActivity(intent1);
        }
    }

    /**
     * Adapts a plain View.OnClickListener to a ClickableSpan, so a click on the spanned text is
     * forwarded to that listener with the clicked widget.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {

        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }
    }
    /**
     * EventBus 处理
     */
    @Subscribe
    public void onEventBusListener(MessageEvent event){
        // Each tag carries the applicant index as its data. 1010 removes the entry, 1011 sets
        // status 0, 1012 shows a centered custom toast and sets status 1, and 1013 sets status 5;
        // other tags are ignored.
        if (event.getTag()== 1010){
            // The int cast selects List.remove(int index), so the entry at that position is
            // removed rather than searched for by value.
            boxApplicantList.remove((int)event.getData());
            boxApplicantAdapter.notifyDataSetChanged();
        }else if(event.getTag()==1011){
            boxApplicantList.get((int)event.getData()).setBox_status(0);
            boxApplicantAdapter.notifyDataSetChanged();
        }else if(event.getTag()==1012){
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View layouttop =inflater.inflate(R.layout.toast_box_peihuoover, null);
            Toast toast=new Toast(getActivity());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.setView(layouttop);
            toast.show();
            boxApplicantList.get((int)event.getData()).setBox_status(1);
            boxApplicantAdapter.notifyDataSetChanged();
        }else if(event.getTag()==1013){
            boxApplicantList.get((int)event.getData()).setBox_status(5);
            boxApplicantAdapter.notifyDataSetChanged();
        }

    }

}
