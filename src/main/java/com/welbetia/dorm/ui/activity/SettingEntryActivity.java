/*
 * Lets the user choose which entries, grouped under groups fetched from the server, a shop covers,
 * and saves the choice. A caller starts it with launch, optionally passing entry ids to preselect.
 * initData reads the extras and requests the group list. On success, fillData builds one
 * SettingBuildingFragment per group in a shared container, checks entries whose ids were passed
 * in, and wires the group ListView so tapping a row shows only that group's fragment. Save walks
 * every group's entries, sends the checked ids, and on status 1 returns the joined names to the
 * caller and finishes. The GroupsBean objects handed to the adapter and fragments are the same
 * ones save reads check flags from, so they act as shared state.
 */
package com.welbetia.dorm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.bean.result.shop.EntryBean;
import com.welbetia.dorm.bean.result.shop.GroupEntryBean;
import com.welbetia.dorm.bean.result.shop.GroupResult;
import com.welbetia.dorm.bean.result.shop.GroupsBean;
import com.welbetia.dorm.control.ShopManager;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.ui.adapter.SettingEntryAdapter;
import com.welbetia.dorm.ui.fragment.SettingBuildingFragment;
import com.welbetia.dorm.utilty.StringHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：设置可配送范围
 */
public class SettingEntryActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys written by launch and read back by initData; both sides must use the same
     * constants.
     */
    private static final String B_SHOP_TYPE   = "b_shop_type";
    private static final String B_SHOP_ID     = "b_shop_id";
    private static final String B_REQUEST_CODE = "b_request_code";
    private static final String B_ENTRY_IDS   = "b_entry_ids";


    private ListView       mLvBuilding = null;
    private Button         mBtnBack    = null;
    private TextView       mTvSave     = null;
    private View           mViewNone   = null;

    /**
     * One fragment per group, kept in mGroupList order so a ListView position indexes both lists.
     */
    private List<SettingBuildingFragment> mFragmentList = new ArrayList<>();
    private List<GroupsBean>              mGroupList    = new ArrayList<>();
    /**
     * Filled from the launch extra and used to pre-check entries in fillData, then rebuilt from
     * the check flags on save and sent to the server.
     */
    private List<Integer>                 mEntryIdList  = new ArrayList<>();
    /**
     * Names kept index for index with mEntryIdList, rebuilt only on save and joined into the
     * result extra.
     */
    private List<String>                  mEntryNameList = new ArrayList<>();
    private List<EntryBean>               mChooseEntryList = new ArrayList<>();
    private boolean                       mIsChanged    = false;

    private SettingEntryAdapter      mAdapter      = null;
    private FragmentManager          mFragmentManager = null;
    private ShopManager              mShopManager  = null;

    private int mShopType    = 0;
    private int mShopId      = 0;
    private int mRequestCode = 0;

    /**
     * Starts the picker with nothing preselected; the result reaches the caller's onActivityResult
     * under requestCode.
     */
    public static void launch(Activity context, int requestCode, int shopId, int shopType) {
        Intent intent = new Intent(context, SettingEntryActivity.class);
        intent.putExtra(B_SHOP_TYPE,shopType);
        intent.putExtra(B_SHOP_ID,shopId);
        intent.putExtra(B_REQUEST_CODE,requestCode);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Also passes entry ids to pre-check; a null list is turned into an empty one by initData.
     */
    public static void launch(Activity context, int requestCode, int shopId, int shopType, ArrayList<Integer>ids) {
        Intent intent = new Intent(context, SettingEntryActivity.class);
        intent.putExtra(B_SHOP_TYPE,shopType);
        intent.putExtra(B_SHOP_ID,shopId);
        intent.putExtra(B_REQUEST_CODE,requestCode);
        intent.putIntegerArrayListExtra(B_ENTRY_IDS,ids);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_building);

        initView();
        initData();
        setListener();
    }

    protected void initView() {
        mLvBuilding = (ListView) fvById(R.id.lv_building);
        mBtnBack    = (Button) fvById(R.id.btn_back);
        mTvSave     = (TextView) fvById(R.id.tv_save);
        mViewNone   = fvById(R.id.rlayout_none);
    }

    /**
     * Without an intent, no request is sent and the shop type and id stay 0. fillData uses
     * mFragmentManager, which is assigned only after the request is dispatched, so the response
     * must be delivered after initData returns.
     */
    protected void initData() {
        mShopManager = ShopManager.sharedManager();

        Intent intent = getIntent();
        if(intent!=null) {
            mShopType = intent.getIntExtra(B_SHOP_TYPE,0);
            mShopId   = intent.getIntExtra(B_SHOP_ID,0);
            mRequestCode = intent.getIntExtra(B_REQUEST_CODE,0);
            mEntryIdList = intent.getIntegerArrayListExtra(B_ENTRY_IDS);
            // launched without preselected entries
            if(mEntryIdList==null) {
                mEntryIdList = new ArrayList<>();
            }
            sendEntryListRequest();
        }
        mFragmentManager = getSupportFragmentManager();
    }

    /**
     * Returns early on a null or empty group list, leaving mAdapter null, which in turn makes save
     * do nothing.
     */
    protected void fillData() {
        if(mGroupList==null||(mGroupList!=null&&mGroupList.size()==0)) {
            return;
        }
        mAdapter = new SettingEntryAdapter(mGroupList, this);
        for(int i=0;i<mGroupList.size();i++)
        {
            // Every fragment is added to the same container; switchFragment then hides all but
            // one.
            SettingBuildingFragment fragment = SettingBuildingFragment.newFragment(mGroupList.get(i),mShopType);
            fragment.setGroupAdapter(mAdapter);
            mFragmentList.add(fragment);
            // commitAllowingStateLoss lets the add go through even if the response arrives after
            // the activity's state has been saved.
            mFragmentManager.beginTransaction().add(R.id.fl_building_sub,fragment).commitAllowingStateLoss();
            // Checks each entry whose id appears in mEntryIdList; ids matching no entry are
            // ignored. Example: ids [3, 7] and a group holding entries 7 and 9 checks only 7
            // there.
            for(int j=0;j<mEntryIdList.size();j++) {
                for(int k=0;k<mGroupList.get(i).getEntry().size();k++) {
                    if(mEntryIdList.get(j).intValue()==((GroupEntryBean) mGroupList.get(i).getEntry().get(k)).getEntryId()) {
                        ((GroupEntryBean) mGroupList.get(i).getEntry().get(k)).setIsChecked(true);
                    }
                }
            }
        }
        // Shows the first group's fragment; the early return guarantees at least one exists.
        switchFragment(0);
        mLvBuilding.setAdapter(mAdapter);
        // A tap highlights the row, updates the adapter's selection and shows the fragment at the
        // same position, which lines up because both lists follow mGroupList order.
        mLvBuilding.setOnItemClickListener((parent, view, position, id) -> {
            mLvBuilding.setItemChecked(position, true);
            mAdapter.setCheckedChanged(mGroupList, position);
            switchFragment(position);
        });
    }

    protected void setListener() {
        mBtnBack.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
    }

    /**
     * 获取分区楼栋列表请求
     */
    private void sendEntryListRequest() {
        // Parameters come from the shop type only; 1008 is the tag handed back to the callback.
        RequestBean requestBean = OkRequestManager.
                getRequestBean(OkParamManager.getEntryListParam(mShopType),
                        "entry/list");
        BD.dispatchRequest(1008,requestBean,GroupResult.class,
                new IResponseCallback() {
                    @Override
                    public void onSuccess(int tag, Object object) {
                        GroupResult result = (GroupResult)object;
                        // A missing result, group data or groups list shows the empty view and
                        // skips fillData. An empty list passes this check and hides the empty
                        // view, while fillData builds nothing.
                        if(result==null||(result!=null&&result.getGroupData()==null)||
                                (result.getGroupData()!=null&&result.getGroupData().getGroups()==null)) {
                            mViewNone.setVisibility(View.VISIBLE);
                            return;
                        }
                        mGroupList = result.getGroupData().getGroups();
                        fillData();
                        mViewNone.setVisibility(View.GONE);

                    }

                    @Override
                    public void onRegain() {

                    }

                    @Override
                    public void onError(int tag, ErrorBean object) {
                        // On failure the lists stay empty and mAdapter stays null, so save does
                        // nothing.
                        mViewNone.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 设置可配送分区
     */
    private void sendSetEntryRequest() {
        // Both values are built from the lists onClick just rebuilt, and the names are captured so
        // the callback can return them.
        final String idString = StringHelper.convertToParam(mEntryIdList);
        final String nameString = StringHelper.convertListToString(mEntryNameList);
        RequestBean requestBean = OkRequestManager.
                getRequestBean(OkParamManager.getSetEntryParam(mShopId,idString),
                        "entry/update",101);
        BD.dispatchRequest(1007,requestBean,OnlyStatusResult.class,
                new IResponseCallback() {
                    @Override
                    public void onSuccess(int tag, Object object) {
                        OnlyStatusResult result = (OnlyStatusResult)object;
                        // Only status 1 closes the screen. Any other status, a null result, or an
                        // onError call leaves it open for another attempt.
                        if(result!=null&&result.getResultStatus()!=null&&result.getResultStatus().getStatus()==1) {
                            Intent intent = new Intent();
                            // The caller receives the chosen names, not the ids, under "b_entry".
                            intent.putExtra("b_entry",nameString);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onRegain() {

                    }

                    @Override
                    public void onError(int tag, ErrorBean object) {

                    }
                });
    }

    /**
     * Hides every fragment and shows one in a single transaction, so exactly one group is visible;
     * position must be within mFragmentList.
     */
    private void switchFragment(int position) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for(int i=0;i<mFragmentList.size();i++) {
            ft.hide(mFragmentList.get(i));
        }
        ft.show(mFragmentList.get(position)).commitAllowingStateLoss();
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
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_save:
                // A null adapter means the group list never loaded, so there is nothing to save
                // and no request is sent.
                if(mAdapter==null) {
                    break;
                }
                // Clearing first drops the ids passed at launch, so the lists hold only entries
                // checked now.
                mEntryIdList.clear();
                mEntryNameList.clear();
                mChooseEntryList.clear();
                for(int i=0;i<mGroupList.size();i++) {
                    for(int j=0;j<mGroupList.get(i).getEntry().size();j++) {
                        if(((GroupEntryBean) mGroupList.get(i).getEntry().get(j)).isChecked()) {
                            int id = ((GroupEntryBean) mGroupList.get(i).getEntry().get(j)).getEntryId();
                            String title = ((GroupEntryBean) mGroupList.get(i).getEntry().get(j)).getEntryName();
                            String endTime = "";
                            mChooseEntryList.add(new EntryBean(id,endTime,title));
                            mEntryIdList.add(id);
                            mEntryNameList.add(title);
                        }
                    }
                }
                sendSetEntryRequest();
                break;
        }
    }
}
