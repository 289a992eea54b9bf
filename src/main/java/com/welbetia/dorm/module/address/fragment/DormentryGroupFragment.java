/*
 * Fetches the buildings of the site selected in SelectAddressNewActivity and lists them, reporting
 * a tapped building through onBuildingChanged. refreshData runs on first display and on each
 * pull-to-refresh. It signs a site_id parameter, requests on the io scheduler and applies results
 * on the main thread. The highlighted building is taken from the activity before each successful
 * data change, then follows DormGroup values published through LocationObservable while the view
 * exists.
 */
package com.welbetia.dorm.module.address.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.welbetia.dorm.bean.address.DormGroupResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.address.OnAddressChangeListener;
import com.welbetia.dorm.module.address.SelectAddressNewActivity;
import com.welbetia.dorm.module.address.adapter.DormGroupAdapter;
import com.welbetia.dorm.module.address.bean.DormGroup;
import com.welbetia.dorm.module.address.bean.LocationObservable;
import com.welbetia.dorm.module.address.bean.Site;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DormentryGroupFragment extends ListFragment implements Observer {

    @Override
    public void registerListener() {
        super.registerListener();
        mPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Forwards the tapped building only when the host implements
                // OnAddressChangeListener, using the adapter item at the reported position.
                if (getActivity() instanceof OnAddressChangeListener) {
                    DormGroupAdapter adapter = (DormGroupAdapter) mAdapter;

                    ((OnAddressChangeListener) getActivity()).onBuildingChanged(adapter.getItem(position));
                }
            }
        });
    }

    @Override
    protected ListAdapter createAdapter() {
        return new DormGroupAdapter(getActivity());
    }

    @Override
    public void initWidgets() {
        super.initWidgets();
        LocationObservable.getInstance().addObserver(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocationObservable.getInstance().deleteObserver(this);
    }

    @Override
    protected void refreshData() {
        // This cast has no instanceof check, so the host must be SelectAddressNewActivity; any
        // other host throws ClassCastException here.
        Site site = ((SelectAddressNewActivity) getActivity()).getCurrentSite();

        Map<String, String> param = new HashMap<>();
        param.put("site_id", String.valueOf(site.getSiteId()));
        // fillParams turns the single site_id entry into the parameter map that is actually sent.
        Map<String, String> sign = OkParamManager.fillParams(param);

        HttpClientManager.getInstance().getFaceSignService().getBuildingList(sign).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RespResult<DormGroupResult>>() {
            @Override
            public void onCompleted() {
                // On completion the spinner stops and the loading view is set by whether the
                // adapter has rows. A response with a non-zero status therefore shows success if
                // earlier rows are still present.
                mPullToRefreshListView.setRefreshing(false);
                if (mAdapter.isEmpty()) {
                    mLoadingView.failed();
                } else {
                    mLoadingView.success();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are handled the same way as completion. A failed request over a list that
                // already has rows keeps the old rows and still shows success.
                mPullToRefreshListView.setRefreshing(false);
                if (mAdapter.isEmpty()) {
                    mLoadingView.failed();
                } else {
                    mLoadingView.success();
                }
            }

            @Override
            public void onNext(RespResult<DormGroupResult> dormGroupResultRespResult) {
                // A non-zero status leaves the adapter unchanged. The terminal callback then
                // decides the loading state from the previous contents.
                if (dormGroupResultRespResult.getStatus() == 0) {

                    // The selection is set before changeData, so it is already in place when the
                    // new rows arrive.
                    if (getActivity() instanceof SelectAddressNewActivity) {
                        DormGroup select = ((SelectAddressNewActivity) getActivity()).getCurrentBuilding();
                        ((DormGroupAdapter)mAdapter).setSelectedBuilding(select);
                    }

                    ((DormGroupAdapter) mAdapter).changeData(dormGroupResultRespResult.getData().getDormGroups());
                }
            }
        });
    }

    @Override
    public void update(Observable observable, Object data) {
        // Only DormGroup payloads change the highlight. Other types from the shared observable are
        // ignored.
        if (data instanceof DormGroup) {
            ((DormGroupAdapter)mAdapter).setSelectedBuilding((DormGroup) data);
        }
    }
}
