/*
 * Shows the follower list of one super dorm member, identified by a uid passed in the launching
 * intent. start packs the uid into the extras, getExtras reads it back, initDataBinding inflates
 * the layout through data binding, and initData posts the follower request. The follower_list from
 * the response is pushed into the binding, so the layout renders it without any views being looked
 * up here.
 */
package com.welbetia.dorm.module.buinour.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.databinding.ActivitySuperDormListItemDetailBinding;
import com.welbetia.dorm.module.buinour.net.request.SuperDormFollowerInfoRequest;
import com.welbetia.dorm.module.buinour.net.result.SuperDormFollowerInfo;
import com.welbetia.dorm.module.buinour.net.result.sub.FollowerList;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.ToastUtil;
import com.socks.library.KLog;

import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SuperDormListItemDetailActivity extends BaseCommonActivity {
    /**
     * The extra key shared by start and getExtras; both must use it for the uid to arrive.
     */
    public static final String UID_TAG = "uid";

    public long uid;

    protected ActivitySuperDormListItemDetailBinding mBinding;

    public static void start(Context fromClass, long uid) {
        Intent intent = new Intent(fromClass, SuperDormListItemDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(UID_TAG, uid);
        intent.putExtras(bundle);
        fromClass.startActivity(intent);
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        // A missing extra gives 0, which is then sent as the follower uid unchanged.
        uid = bundle.getLong(UID_TAG, 0);
    }


    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        // The binding sets the activity's content view itself; mBinding must be set before a
        // response arrives, since onNext writes to it.
        mBinding = DataBindingUtil.setContentView(this, getContentViewLayout());
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_super_dorm_list_item_detail;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void registerListeners() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The uid read in getExtras is the request's only input.
        requestPostSuperDormFollowerInfo(uid);

    }


    /**
     * Builds the request object, flattens it into form parameters through
     * OkParamManager.getMapParams, and posts it on the io scheduler, with results delivered on the
     * main thread where the binding is updated.
     */
    public void requestPostSuperDormFollowerInfo(long follower_uid) {
        SuperDormFollowerInfoRequest request = new SuperDormFollowerInfoRequest(follower_uid);
        Map<String, String> stringMap = OkParamManager.getMapParams(request);
        HttpClientManager.getInstance().getFaceSignService()
                .postSuperDormFollowerInfo(stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<SuperDormFollowerInfo>>() {
                    // onStart runs as soon as subscribe is called, before any network work, so the
                    // loading view appears at once; onCompleted and onError both hide it, so it
                    // goes away however the stream ends.
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingView("");
                    }

                    @Override
                    public void onCompleted() {
                        hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingView();
                        // Errors are only logged with their cause and message; the user sees no
                        // toast.
                        KLog.e(e.getCause() + ":::" + e.getMessage());
                    }

                    @Override
                    public void onNext(RespResult<SuperDormFollowerInfo> superDormFollowerInfoRespResult) {
                        int status = superDormFollowerInfoRespResult.getStatus();
                        // On status 0 the follower list is bound exactly as returned; any other
                        // status shows the server's msg as a toast and leaves the binding
                        // unchanged.
                        if (status == 0) {
                            SuperDormFollowerInfo data = superDormFollowerInfoRespResult.getData();
                            List<FollowerList> followerList = data.getFollower_list();
                            // 65 is the generated BR id of the binding variable
                            mBinding.setVariable(65,followerList);
                        } else {
                            ToastUtil.showMessage(SuperDormListItemDetailActivity.this, superDormFollowerInfoRespResult.getMsg());
                        }
                    }
                });

    }
}
