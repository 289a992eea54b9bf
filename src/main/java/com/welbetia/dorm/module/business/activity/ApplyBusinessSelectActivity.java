/*
 * Shows the business types available at a chosen site and lets the user pick one. start packs the
 * dorm, site and dorm group as serializable extras, and initData reads them back and requests the
 * types that cover the site's id. Each returned type is wrapped as an unopened
 * BusinessStatus.Status, the first one is preselected, and a click moves the single check mark.
 * The screen registers for EventBus and closes itself when an event tagged 2002 arrives.
 */
package com.welbetia.dorm.module.business.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.business.BusinessStatus;
import com.welbetia.dorm.bean.business.BusinessType;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.address.bean.Dorm;
import com.welbetia.dorm.module.address.bean.DormGroup;
import com.welbetia.dorm.module.address.bean.Site;
import com.welbetia.dorm.module.business.adapter.BusinessAdapter;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyBusinessSelectActivity extends BaseCommonActivity {

    private Dorm dormId;
    private Site siteId;
    private DormGroup dormGroup;
    private static final String EXTRA_DORM_ID = "EXTRA_DORM_ID";
    private static final String EXTRA_SITE_ID = "EXTRA_SITE_ID";
    private static final String EXTRA_DORM_GROUP = "EXTRA_DORM_GROUP";

    /**
     * Starts at 0 to match the first row, which is preselected when the list loads.
     */
    private int mCurrentPosition = 0;
    /**
     * Starts empty and is cleared before each refill, so a repeated response replaces the rows
     * instead of appending duplicates.
     */
    private List<BusinessStatus.Status> mList = new ArrayList<>();
    private ListView mListView;
    private Button mBtnNext;

    /**
     * The three location objects travel as serializable extras; initData casts them back using the
     * same keys.
     */
    public static void start(Context context, Dorm dormId, Site siteId, DormGroup dormGroup) {
        Intent starter = new Intent(context, ApplyBusinessSelectActivity.class);
        starter.putExtra(EXTRA_DORM_ID, dormId);
        starter.putExtra(EXTRA_SITE_ID, siteId);
        starter.putExtra(EXTRA_DORM_GROUP, dormGroup);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_business_select;
    }

    @Override
    protected void assignViews() {
        mListView = fvById(R.id.list_view);
        mBtnNext = fvById(R.id.btn_next);
    }

    @Override
    protected void registerListeners() {
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // Every row is unchecked before the tapped one is checked, which keeps a single
            // selection. Unlike ApplyBusinessBActivity, no row is refused, because every row is
            // built with status 0.
            for (BusinessStatus.Status status : mList) {
                status.setChecked(false);
            }
            mCurrentPosition = position;

            mList.get(position).setChecked(true);
            ((BusinessAdapter) mListView.getAdapter()).notifyDataSetChanged();
        });

        mBtnNext.setOnClickListener(v -> {

        });
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The casts assume the screen was opened through start; siteId must be non-null because
        // its id is read right away.
        dormId = (Dorm) getIntent().getSerializableExtra(EXTRA_DORM_ID);
        siteId = (Site) getIntent().getSerializableExtra(EXTRA_SITE_ID);
        dormGroup = (DormGroup) getIntent().getSerializableExtra(EXTRA_DORM_GROUP);

        requestBusiness(siteId.getSiteId());
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Runs on the main thread. Tag 2002 is posted by ApplyBusinessBActivity after a successful
     * opening, and any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterSuccess(MessageEvent event) {
        if (event.getTag() == 2002) {
            finish();
        }
    }

    /**
     * 可开通的业务
     *
     * @param siteId 站点
     */
    public void requestBusiness(int siteId) {

        // Asks which business types cover this site; the response is observed on the main thread
        // so the list can be updated directly.
        HttpClientManager.getInstance().getFaceSignService().businessCoverCheck(
                OkParamManager.businessCoverCheck(siteId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<BusinessType>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mLoadingView.failed();
                    }

                    @Override
                    public void onNext(RespResult<BusinessType> businessTypeRespResult) {
                        // A non-zero status fails the loading view and shows the server's message
                        // as a toast.
                        if (businessTypeRespResult.getStatus() == 0) {
                            mList.clear();

                            // An empty or missing type list also counts as a failure, which leaves
                            // mList empty and the adapter unset.
                            if (businessTypeRespResult.getData().getTypes() == null || businessTypeRespResult.getData().getTypes().size() == 0) {

                                mLoadingView.failed();
                            } else {
                                for (int i = 0; i < businessTypeRespResult.getData().getTypes().size(); i++) {
                                    // Each type becomes a Status with status 0, meaning not yet
                                    // opened, so every row can be selected; for types [3, 5],
                                    // mList holds two rows with types 3 and 5.
                                    BusinessStatus.Status status = new BusinessStatus.Status();
                                    status.setType(businessTypeRespResult.getData().getTypes().get(i));
                                    status.setStatus(0);
                                    mList.add(status);
                                }
                                // Index 0 exists because the empty case was handled above;
                                // checking it matches mCurrentPosition's starting value of 0.
                                mList.get(0).setChecked(true);

                                BusinessAdapter adapter = new BusinessAdapter(mList, true);
                                mListView.setAdapter(adapter);
                                mLoadingView.success();
                            }
                        } else {
                            mLoadingView.failed();
                            ToastUtil.showMessage(ApplyBusinessSelectActivity.this, businessTypeRespResult.getMsg());
                        }
                    }
                });
    }

}
