/*
 * Two-pane picker for the merchant's dorm building: the left list shows campus groups and the
 * right list shows the buildings of the chosen group. requestDormentry loads all groups, shows the
 * first one, and records whichever building the server marked as selected. Tapping a building
 * clears every selected flag and marks the tapped one. The toolbar's right menu sends the chosen
 * building id to the server and, on status 0, writes campus plus building name into the cached
 * merchant info before finishing. mCurrentGroup tracks the group on screen, while mCurrentDormenty
 * and mCurrentDormentyGroup track the chosen building and its group.
 */
package com.welbetia.dorm.module.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.user.MerchantBasicInfo;
import com.welbetia.dorm.module.mine.bean.Dormentry;
import com.welbetia.dorm.module.mine.bean.DormentryGroup;
import com.welbetia.dorm.module.mine.bean.DormentryResult;
import com.welbetia.dorm.module.mine.ui.adapter.DormentryAdapter;
import com.welbetia.dorm.module.mine.ui.adapter.DormentryGroupAdapter;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DormentrySelectActivity extends BaseCommonActivity implements DormentryAdapter.OnDormCheckedListener {

    private ListView mLvGroup;
    private ListView mLvBuilding;

    private DormentryGroupAdapter mGroupAdapter;
    private DormentryAdapter mDormentryAdapter;
    private List<DormentryGroup> mDormentryGroupList;
    /**
     * Group whose buildings are currently shown in the right list; it can differ from the group of
     * the chosen building.
     */
    private DormentryGroup mCurrentGroup;
    /**
     * Chosen building; it stays null until the server data marks one or the user taps one, and
     * while null the save action does nothing.
     */
    private Dormentry mCurrentDormenty;
    private DormentryGroup mCurrentDormentyGroup;

    public static void start(Context context) {
        Intent starter = new Intent(context, DormentrySelectActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_building_select;
    }

    @Override
    protected void assignViews() {
        mLvGroup = (ListView) fvById(R.id.lv_group);
        mLvBuilding = (ListView) fvById(R.id.lv_building);
    }

    @Override
    protected void registerListeners() {
        mLvGroup.setOnItemClickListener((parent, view, position, id) -> {
            changeGroup(position);
        });
        // Save action from the toolbar's right menu.
        mToolbar.setOnRightMenuClickListener(() -> {
            updateSellerInfo();
        });
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestDormentry();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    private void requestDormentry() {
        HttpClientManager
                .getInstance()
                .getFaceSignService()
                .entryList(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<DormentryResult>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(RespResult<DormentryResult> dormentryResult) {
                        // If data or groups is null, the lists stay empty and no building is
                        // chosen.
                        if (dormentryResult.getData() != null && dormentryResult.getData().getGroups() != null) {
                            mDormentryGroupList = dormentryResult.getData().getGroups();
                            // The first group is shown by default, then the pre-selected building
                            // is searched for across all groups, so it may belong to a group not
                            // on screen.
                            changeGroup(0);
                            getCurrentDormId();
                        }
                    }
                });
    }


    private void updateSellerInfo() {
        if (mCurrentDormenty == null) {
            return;
        }
        // Only the entry id is passed, converted to a string; the address argument is null, the
        // reverse of the call made by the address editor.
        Map<String, String> params = OkParamManager.updateSellerInfo(
                mCurrentDormenty.getEntry_id() + "",
                null
        );
        HttpClientManager
                .getInstance()
                .getFaceSignService()
                .updateUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OnlyStatusResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OnlyStatusResult result) {
                        if (result != null && result.getStatus() == 0) {
                            MerchantBasicInfo info = UserAccount.currentAccount().getMerchantBasicInfo();
                            // The display text is campus followed by building name with no
                            // separator: for example, campus "North" and building "3" give
                            // "North3".
                            info.setDormentry(mCurrentDormentyGroup.getCampus() + mCurrentDormenty.getEntry_name());
                        }
                        // The screen closes whether or not the status was 0; onError does nothing,
                        // so the screen stays open after a failed request.
                        finish();
                    }
                });
    }

    /**
     * Scans every building in every group; if several are flagged selected, the last one in
     * iteration order wins.
     */
    public void getCurrentDormId() {
        for (DormentryGroup dormentryGroup : mDormentryGroupList) {

            for (Dormentry dormentry : dormentryGroup.getEntries()) {
                if (dormentry.isSelected()) {
                    mCurrentDormenty = dormentry;
                    mCurrentDormentyGroup = dormentryGroup;
                }
            }
        }
    }

    // 切换校区
    public void changeGroup(int position) {
        // position indexes mDormentryGroupList; both adapters are created on the first call and
        // updated in place on later calls.
        mCurrentGroup = mDormentryGroupList.get(position);
        if (mGroupAdapter == null) {
            mGroupAdapter = new DormentryGroupAdapter(mDormentryGroupList);
            mLvGroup.setAdapter(mGroupAdapter);
        } else {
            // Later calls pass the new position to the existing group adapter instead of
            // rebuilding it.
            mGroupAdapter.setCheckChanged(position);
        }

        if (mDormentryAdapter == null) {
            mDormentryAdapter = new DormentryAdapter(
                    mDormentryGroupList.get(position).getEntries());
            mDormentryAdapter.setListener(this);
            mLvBuilding.setAdapter(mDormentryAdapter);

        } else {
            // The right list switches to the new group's buildings; switching groups does not
            // change the chosen building.
            mDormentryAdapter.setDataChanged(
                    mDormentryGroupList.get(position).getEntries());
        }
    }

    // 切换宿舍楼
    public void changeBuilding(int position) {
        // Flags are cleared in every group, not only the visible one, so afterwards exactly one
        // building across all groups is selected.
        for (DormentryGroup dormentryGroup : mDormentryGroupList) {
            for (Dormentry dormentry : dormentryGroup.getEntries()) {
                dormentry.setSelected(0);
            }
        }
        // position indexes the visible group's entries, because the building list always shows
        // mCurrentGroup.
        mCurrentGroup.getEntries().get(position).setSelected(1);

        mDormentryAdapter.setDataChanged(mCurrentGroup.getEntries());

        mCurrentDormenty = mCurrentGroup.getEntries().get(position);
        // The chosen building's group is taken from the group on screen; its campus is used when
        // saving.
        mCurrentDormentyGroup = mCurrentGroup;
    }

    @Override
    public void onDormChecked(int position) {
        changeBuilding(position);
    }
}
