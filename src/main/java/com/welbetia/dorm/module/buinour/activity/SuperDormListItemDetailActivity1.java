/*
 * Shows one relation's followers in an expandable list grouped by the calendar year of each
 * follower's creation time. The activity is started with a serialized DormSuperRelation, and
 * initData requests follower info for the uid that getExtras reads from it. parseAdapterData sorts
 * the response, splits it into year strings and per-year child lists, and hands both to one
 * adapter that setAdapter creates once and refills afterwards. Every group is expanded after each
 * fill, and group clicks are consumed, so the list never collapses.
 */
package com.welbetia.dorm.module.buinour.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.databinding.ActivitySuperDormListItemDetail1Binding;
import com.welbetia.dorm.databinding.LayoutDevelopedItemChildBinding;
import com.welbetia.dorm.databinding.LayoutDevelopedItemGroupBinding;
import com.welbetia.dorm.module.buinour.net.request.SuperDormFollowerInfoRequest;
import com.welbetia.dorm.module.buinour.net.result.SuperDormFollowerInfo;
import com.welbetia.dorm.module.buinour.net.result.sub.DormSuperRelation;
import com.welbetia.dorm.module.buinour.net.result.sub.FollowerList;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.ToastUtil;
import com.welbetia.dorm.utilty.adapter.CommonExpandableListViewAdapter;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SuperDormListItemDetailActivity1 extends BaseCommonActivity {
    public static final String DORM_SUPER_RELATION_TAG = "dorm_super_relation";
    public static final String UID_TAG = "uid";
    protected ActivitySuperDormListItemDetail1Binding mBinding;
    public long uid;

    protected DormSuperRelation mDormSuperRelation;

    /**
     * 跳转
     */
    public static void start(Context context, DormSuperRelation dormSuperRelation) {
        // Packs the relation as a Serializable extra under DORM_SUPER_RELATION_TAG, the same key
        // getExtras reads back; no separate uid extra is put, the uid comes from the relation
        // itself.
        Intent intent = new Intent(context, SuperDormListItemDetailActivity1.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(DORM_SUPER_RELATION_TAG, dormSuperRelation);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        // Requires the bundle to carry a relation under that key: a missing one leaves the field
        // null and the getUid call below throws.
        mDormSuperRelation = (DormSuperRelation) bundle.getSerializable(DORM_SUPER_RELATION_TAG);
        uid = mDormSuperRelation.getUid();
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding = DataBindingUtil.setContentView(SuperDormListItemDetailActivity1.this, getContentViewLayout());
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_super_dorm_list_item_detail1;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void registerListeners() {
        mBinding.toolbar.setNavigationOnClickListener(view -> finish());
        // Groups stay expanded: swallow group clicks
        mBinding.expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.setVariable(73, mDormSuperRelation);
        requestPostSuperDormFollowerInfo(uid);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }


    /********* 获取数据 ********/
    public void requestPostSuperDormFollowerInfo(long follower_uid) {
        SuperDormFollowerInfoRequest request = new SuperDormFollowerInfoRequest(follower_uid);
        Map<String, String> stringMap = OkParamManager.getMapParams(request);
        // The request is flattened to a string map for the post; work runs on the io scheduler and
        // callbacks return on the main thread, which the view updates in onNext rely on.
        HttpClientManager.getInstance().getFaceSignService().postSuperDormFollowerInfo(stringMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<SuperDormFollowerInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs at subscription, before the request goes out, so the
                        // loading view covers the whole round trip; onCompleted and onError both
                        // hide it.
                        showLoadingView("");
                    }

                    @Override
                    public void onCompleted() {
                        hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingView();
                        // Errors are only logged, so the list and the empty flag keep whatever
                        // they last held.
                        KLog.e(e.getCause() + ":::" + e.getMessage());
                    }

                    @Override
                    public void onNext(RespResult<SuperDormFollowerInfo> superDormFollowerInfoRespResult) {
                        int status = superDormFollowerInfoRespResult.getStatus();
                        // Only status 0 counts as success; any other status shows the server
                        // message as a toast and leaves the list untouched.
                        if (status == 0) {
                            SuperDormFollowerInfo data = superDormFollowerInfoRespResult.getData();
                            List<FollowerList> followerList = data.getFollower_list();
                            // A null or empty list sets the empty flag and skips the adapter, so
                            // an earlier list stays bound; data itself must be non-null here.
                            boolean noData = followerList == null || followerList.size() == 0;
                            mBinding.setVariable(135, noData);
                            if (!noData) {
                                Collections.sort(followerList);
                                setAdapter(followerList);
                            }
                        } else {
                            ToastUtil.showMessage(SuperDormListItemDetailActivity1.this, superDormFollowerInfoRespResult.getMsg());
                        }
                    }
                });
    }


    protected CommonExpandableListViewAdapter<String, FollowerList, LayoutDevelopedItemGroupBinding, LayoutDevelopedItemChildBinding> mAdapter;

    /**
     * 列表适配器
     */
    protected void setAdapter(List<FollowerList> list) {
        List<String> groupData = new ArrayList<>();
        Map<String, List<FollowerList>> childData = new HashMap<>();
        parseAdapterData(list, groupData, childData);
        // The adapter is built once and stays attached; later responses swap its group and child
        // data and notify it instead.
        if (mAdapter == null) {
            mAdapter = new CommonExpandableListViewAdapter<String, FollowerList, LayoutDevelopedItemGroupBinding, LayoutDevelopedItemChildBinding>(R.layout.layout_developed_item_group, R.layout.layout_developed_item_child, groupData, childData) {

                @Override
                public void bindGroupData(LayoutDevelopedItemGroupBinding mGroupBinding, String groupName, int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                    mGroupBinding.setVariable(68, groupName);
                }

                @Override
                public void bindChildData(LayoutDevelopedItemChildBinding mChildBinding, FollowerList childData, int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                    KLog.json(new Gson().toJson(childData));
                    mChildBinding.setVariable(64, childData);
                }
            };
            mBinding.expandableListView.setAdapter(mAdapter);
        } else {
            mAdapter.setGroupData(groupData);
            mAdapter.setChildData(childData);
            mAdapter.notifyDataSetChanged();
        }
        mBinding.expandableListView.setGroupIndicator(null);
        mBinding.expandableListView.setDivider(null);
        mBinding.expandableListView.setChildDivider(null);
        mBinding.expandableListView.setDividerHeight(0);
        // Runs on every fill, so newly added years open too.
        for (int i = 0; i < groupData.size(); i++) {
            mBinding.expandableListView.expandGroup(i);
        }
    }

    /**
     * 解析数据
     */
    public void parseAdapterData(List<FollowerList> list, List<String> groupData,
                                 Map<String, List<FollowerList>> childData) {
        // Groups take the order in which their year first appears in the sorted list: if sorting
        // yields creation years 2021, 2021, 2019, the groups become "2021", "2019".
        Collections.sort(list);
        for (FollowerList sub : list) {
            long createTimeMills = sub.getCreate_time();
            String timeStr = getDateStr(createTimeMills);
            if (!groupData.contains(timeStr)) {
                groupData.add(timeStr);
            }
        }
        int length = groupData.size();
        // Second pass: every item is formatted again for each year and compared, so work grows
        // with groups times items; children keep their sorted order within a year.
        for (int i = 0; i < length; i++) {
            String year = groupData.get(i);
            List<FollowerList> childList = new ArrayList<>();
            for (FollowerList sub : list) {
                long createTimeMills = sub.getCreate_time();
                String timeStr = getDateStr(createTimeMills);
                if (year.equals(timeStr)) {
                    childList.add(sub);
                }
            }
            // childData is a HashMap keyed by the year string, so groupData alone fixes the group
            // order.
            childData.put(year, childList);
        }
    }

    public String getDateStr(long createTimeMills) {
        // Uses the device's default time zone, with create_time read as epoch milliseconds, so the
        // year boundary shifts by zone: 0 gives "1970" in UTC but "1969" in zones west of it. A
        // new formatter is made per call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(new Date(createTimeMills));
    }
}
