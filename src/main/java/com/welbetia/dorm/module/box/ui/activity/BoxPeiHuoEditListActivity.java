/*
 * Edits a box's restock list through BoxManager_PeihuoList, working on its temporary list while
 * the committed list stays untouched. The add row opens BoxPeiHuoAddListActivity, and its 1009
 * event appends the chosen goods to the temporary list and refreshes the adapter. Confirm runs
 * clearZero, commits the temporary list with setmList and posts tag 1006. Back discards the edits
 * by copying the committed list over the temporary one. EventBus registration spans onCreate to
 * onDestroy.
 */
package com.welbetia.dorm.module.box.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.box.BoxGood;
import com.welbetia.dorm.module.box.control.BoxManager_PeihuoAdd;
import com.welbetia.dorm.module.box.control.BoxManager_PeihuoList;
import com.welbetia.dorm.module.box.ui.adapter.BoxGood_PeihuoListAdapter;
import com.welbetia.dorm.ui.activity.BaseActivity;
import com.welbetia.dorm.ui.view.ListViewForScrollView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BoxPeiHuoEditListActivity extends BaseActivity implements View.OnClickListener {
    ListViewForScrollView box_peihuo_list;
    Button btn_back, btn_check_ok;
    BoxGood_PeihuoListAdapter adapter;
    /**
     * The list shown; after a 1009 event it points at the merged temporary list.
     */
    List<BoxGood> items;
    RelativeLayout box_peihuo_addgood_ry;
    long box_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be registered before the add page can post 1009, and pairs with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initdata();
        initlisttener();
    }

    private void initView() {
        setContentView(R.layout.activity_box_peihuoeditlist);
        box_peihuo_list = (ListViewForScrollView) findViewById(R.id.box_peihuo_list);
        btn_back = (Button) findViewById(R.id.btn_back);
        btn_check_ok = (Button) findViewById(R.id.btn_check_ok);
        box_peihuo_addgood_ry = (RelativeLayout) findViewById(R.id.box_peihuo_addgood_ry);
    }

    private void initdata() {
        Intent lastintent = getIntent();
        if (lastintent != null) {
            box_id = lastintent.getLongExtra("box_id", 0);
        }
        // The adapter is built over the temporary list; the committed list from getList changes
        // only on confirm.
        items = BoxManager_PeihuoList.getInstance().getListtemp();
        adapter = new BoxGood_PeihuoListAdapter(BoxPeiHuoEditListActivity.this, items, 0, false);
        adapter.setChangedListener(new BoxGood_PeihuoListAdapter.OnSelectChangedListener() {
            @Override
            public void selectChanged() {
            }
        });
        box_peihuo_list.setAdapter(adapter);
    }

    private void initlisttener() {
        btn_check_ok.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        box_peihuo_addgood_ry.setOnClickListener(this);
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
        if (id == R.id.btn_back) {
            // Resets the temporary list to the committed one, so unconfirmed additions and edits
            // are dropped.
            BoxManager_PeihuoList.getInstance().setTempList(BoxManager_PeihuoList.getInstance().getList());
            finish();
        } else if (id == R.id.box_peihuo_addgood_ry) {
            Intent intent = new Intent(BoxPeiHuoEditListActivity.this, BoxPeiHuoAddListActivity.class);
            intent.putExtra("box_id",box_id);
            startActivity(intent);
        } else if (id == R.id.btn_check_ok) {
            // clearZero runs on the temporary list before it becomes the committed list, then 1006
            // is posted for listeners elsewhere.
            BoxManager_PeihuoList.getInstance().clearZero();
            BoxManager_PeihuoList.getInstance().setmList(BoxManager_PeihuoList.getInstance().getListtemp());
            EventBus.getDefault().post(new MessageEvent(1006, null));
            finish();
        }
    }

    /**
     * With EventBus's default thread mode this runs on the posting thread; 1009 comes from the add
     * page's click handler, so the adapter update happens on the main thread. Other tags,
     * including the 1006 this page posts itself, are ignored.
     */
    @Subscribe
    public void onEventBusListener(MessageEvent event) {
        switch (event.getTag()) {
            case 1009: {
                List<BoxGood> peihuolist = BoxManager_PeihuoList.getInstance().getListtemp();
                List<BoxGood> peihuoaddlist = BoxManager_PeihuoAdd.getInstance().getbList();
                // addAll does no de-duplication, so a good in both lists appears twice; the append
                // happens before cleartemp, so the merged list keeps the added items.
                peihuolist.addAll(peihuoaddlist);
                items = peihuolist;
                BoxManager_PeihuoAdd.getInstance().cleartemp();
                BoxManager_PeihuoList.getInstance().setTempList(peihuolist);
                adapter.setDataChanged(items);
            }
            break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
