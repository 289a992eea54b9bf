/*
 * Lists the relations of the current user's super dorm, fetched from the server when the screen
 * starts. initData sends the request. The response handler saves the promo code in shared
 * preferences and passes the result to checkSuperDormInfo, which either shows the empty text or
 * fills the list through initAdapter. Tapping a row opens a detail screen for that row's relation,
 * and the toolbar's right menu opens a web page. A single subscription field lets a new request
 * cancel an older one, and the request is released on finish.
 */
package com.welbetia.dorm.module.buinour.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.constant.API;
import com.welbetia.dorm.databinding.ItemSuperDormBinding;
import com.welbetia.dorm.module.buinour.adapter.DormListAdapter;
import com.welbetia.dorm.module.buinour.net.result.SuperDormInfo;
import com.welbetia.dorm.module.buinour.net.result.sub.DormSuper;
import com.welbetia.dorm.module.buinour.net.result.sub.DormSuperRelation;
import com.welbetia.dorm.module.web.WebViewActivity;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.widget.DesignToolbar;
import com.welbetia.dorm.utilty.SharedPreferencesUtil;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SuperDormListActivity extends BaseCommonActivity {
    private PullToRefreshListView mListView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    protected TextView mTvEmpty;

    /**
     * Holds the current request so it can be unsubscribed before a repeat request or on finish; it
     * is null before the first request and after it has been stopped.
     */
    protected Subscription mSuperDormInfoSubscription;

    protected DesignToolbar mToolbar;
    private DormListAdapter mAdapter;
    /**
     * On each non-empty response this field is replaced by the server's list, not filled in place.
     */
    protected List<DormSuperRelation> mSuperRelationList = new ArrayList<>();

    public SuperDormListActivity() {
    }

    /**
     * Needs no extras, because the screen loads its own data.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SuperDormListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_super_dorm;
    }

    @Override
    protected void assignViews() {
        mToolbar = (DesignToolbar) fvById(R.id.toolbar);
        mSwipeRefreshLayout = (SwipeRefreshLayout) fvById(R.id.swipe_refresh);
        // Both the swipe gesture and the list's pull modes are switched off, so there is no
        // refresh by the user. The swipe layout still serves as the container whose visibility
        // flips against the empty text.
        mSwipeRefreshLayout.setEnabled(false);
        mListView = (PullToRefreshListView) fvById(R.id.lv_super_dorm);
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mTvEmpty = (TextView) fvById(R.id.tv_empty);
    }

    @Override
    protected void registerListeners() {
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // The row's tag is cast to ItemSuperDormBinding, so the list rows must store that
            // binding as their tag; the relation is read from the binding rather than looked up by
            // position.
            ItemSuperDormBinding binding = (ItemSuperDormBinding) view.getTag();
            DormSuperRelation dorm = binding.getSubDorm();
            SuperDormListItemDetailActivity1.start(this,dorm);
        });
        mToolbar.setNavigationOnClickListener(v -> finish());
        mToolbar.setOnRightMenuClickListener(()->{
            WebViewActivity.start(this, API.SUPER_DORM_INTEREST,"超级店长权益",4,true);
        });
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        reqeustGetSuperDormInfo();
    }

    public void reqeustGetSuperDormInfo() {
        // The request carries only the token parameter from OkParamManager.
        Map<String, String> stringMap = OkParamManager.getOnlyTokenParam();
        // Cancels any earlier request first, so two responses cannot race to fill the list.
        stopSuperDormInfoSubscription();
        mSuperDormInfoSubscription = HttpClientManager.getInstance().getFaceSignService()
                .postSuperDormInfo(stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<SuperDormInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RespResult<SuperDormInfo> superDormInfoRespResult) {
                        int status = superDormInfoRespResult.getStatus();
                        SuperDormInfo superDormInfo = superDormInfoRespResult.getData();
                        // Success needs status 0 and a non-null body; any other case shows the
                        // server's msg as a toast. Example: status 0 with null data goes to the
                        // toast branch.
                        if (status == 0 && superDormInfo != null) {
                            DormSuper dormSuper = superDormInfo.getDorm_super();
                            if (dormSuper != null) {
                                // The promo code is saved under sp_promotion_code whenever
                                // dorm_super is present, even if its relation list is empty.
                                String promoCode = dormSuper.getPromo_code();
                                SharedPreferencesUtil.getInstance(mContext).put("sp_promotion_code",promoCode);
                            }
                            // checkSuperDormInfo repeats the null checks because it is given the
                            // whole response.
                            checkSuperDormInfo(superDormInfoRespResult);
                        } else {
                            ToastUtil.showMessage(mContext, superDormInfoRespResult.getMsg());
                        }
                    }
                });


    }

    /**
     * Chooses the view state. Null data, a null dorm_super, or a null or empty seller_relation all
     * show the empty text; only a non-empty list shows the list and is bound.
     */
    private void checkSuperDormInfo(RespResult<SuperDormInfo> superDormInfoRespResult) {
        SuperDormInfo data = superDormInfoRespResult.getData();
        if (data == null) {
            showViewStatus(false);
        } else {
            DormSuper dormSuper = data.getDorm_super();
            if (dormSuper == null) {
                showViewStatus(false);
            } else {
                List<DormSuperRelation> dormSuperRelation = dormSuper.getSeller_relation();
                if (dormSuperRelation == null || dormSuperRelation.size() == 0)
                    showViewStatus(false);
                else {
                    showViewStatus(true);
                    mSuperRelationList = dormSuperRelation;
                    initAdapter(mSuperRelationList);
                }
            }
        }
    }

    /**
     * The adapter is created and attached on the first call; on later calls it is only told that
     * its data changed.
     */
    public void initAdapter(List<DormSuperRelation> dormSuperRelation) {
        if(mAdapter == null){
            mAdapter = new DormListAdapter(dormSuperRelation);
            mListView.setAdapter(mAdapter);
        }else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The list container and the empty text are always toggled together, so exactly one of them is
     * visible.
     */
    public void showViewStatus(boolean showView) {
        if (showView) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mTvEmpty.setVisibility(View.GONE);
        } else {
            mTvEmpty.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        // The request is cancelled when finish is called, so its handler no longer works on this
        // screen's views afterwards.
        super.finish();
        stopSuperDormInfoSubscription();
    }


    /**
     * Nulls the field after unsubscribing, so a second call does nothing.
     */
    private void stopSuperDormInfoSubscription() {
        if (mSuperDormInfoSubscription != null) {
            mSuperDormInfoSubscription.unsubscribe();
            mSuperDormInfoSubscription = null;
        }
    }
}
