/*
 * Shows the items of one box bill that are paid but not yet taken, together with their total
 * count. onCreate inflates the layout, then initdata reads the bill and box ids from the launching
 * intent. It requests the untaken list off the main thread and fills the list and count on the
 * main thread. The progress dialog shown at the start is closed by either the result or the error
 * callback.
 */
package com.welbetia.dorm.module.box.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.box.Box_BillsSimpleItem;
import com.welbetia.dorm.bean.box.RespUnTakeList;
import com.welbetia.dorm.module.box.ui.adapter.BoxUnPayAdapter;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.activity.BaseActivity;
import com.welbetia.dorm.ui.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BoxHasPayNoTakeListActivity extends BaseActivity{
    TextView box_amount;
    ListViewForScrollView box_notakegoods_list;
    /**
     * Filled from the "bill_id" int extra and the "box_id" long extra; both stay 0 when the intent
     * lacks them, and the request is still sent with those zeros.
     */
    int bill_id;
    long box_id;
    BoxUnPayAdapter adapter;
    List<Box_BillsSimpleItem> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initdata();
    }

    private void initView() {
        setContentView(R.layout.activity_box_haspaynotake);
        box_amount= (TextView) findViewById(R.id.box_amount);
        box_notakegoods_list= (ListViewForScrollView) findViewById(R.id.box_notakegoods_list);

    }

    private void initdata() {
        showProgressDialog(R.string.loading);
        Intent lastintent=getIntent();
        if(lastintent!=null){
            bill_id=lastintent.getIntExtra("bill_id",0);
            box_id=lastintent.getLongExtra("box_id",0);
        }
        Map<String, String> params = OkParamManager.untake(box_id, bill_id);
        HttpClientManager.getInstance()
                .getFaceSignService()
                .getBoxUnTakeList(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespUnTakeList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only closes the dialog; the list and the count stay
                        // empty.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(RespUnTakeList result) {
                        dismissProgressDialog();
                        // Only status 0 fills the screen; any other status closes the dialog and
                        // leaves the views untouched.
                        if(result.status==0){
                            // A null repos falls back to an empty list, so the adapter never gets
                            // null.
                            if(result.data.repos!=null){
                                list=result.data.repos;
                            }else{
                                list=new ArrayList<Box_BillsSimpleItem>();
                            }
                            adapter=new BoxUnPayAdapter(list);
                            box_notakegoods_list.setAdapter(adapter);
                            // The total gets the piece suffix, e.g. a total of 3 shows "3件".
                            box_amount.setText(result.data.total+"件");
                        }
                    }
                });
    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object data) {

    }

}
