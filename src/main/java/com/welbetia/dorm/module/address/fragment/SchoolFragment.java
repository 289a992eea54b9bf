package com.welbetia.dorm.module.address.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.welbetia.dorm.bean.address.SiteResult;
import com.welbetia.dorm.bean.address.Zone;
import com.welbetia.dorm.bean.address.ZoneResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.control.LocationManagerPro;
import com.welbetia.dorm.module.address.OnAddressChangeListener;
import com.welbetia.dorm.module.address.SelectAddressNewActivity;
import com.welbetia.dorm.module.address.adapter.SchoolAdapter;
import com.welbetia.dorm.module.address.bean.City;
import com.welbetia.dorm.module.address.bean.LocationObservable;
import com.welbetia.dorm.module.address.bean.Site;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * School list for the host's current city, grouped by zone. A separate nearby-schools section is
 * driven by the device location.
 */
public class SchoolFragment extends ListFragment implements Observer, BDLocationListener {

    /**
     * Last location fix received. On refresh it is reused, and a new location request is made only
     * while none has arrived yet.
     */
    private BDLocation mLocation;
    /**
     * City the list was last loaded for. update() compares against it to skip reloads for the same
     * city.
     */
    private int mCurrentCityId;

    public SchoolFragment() {
    }

    @Override
    public boolean isBindEventBus() {
        return true;
    }

    @Override
    protected ListAdapter createAdapter() {
        return new SchoolAdapter(getActivity());
    }

    @Override
    protected void refreshData() {
        City city = ((SelectAddressNewActivity) getActivity()).getCurrentCity();

        mCurrentCityId = city.getCityId();

        Map<String, String> params = new HashMap<>();
        params.put("city_id", (mCurrentCityId + ""));
        params.put("store_only", "0");
        Map<String, String> stringParams = OkParamManager.fillParams(params);
        HttpClientManager.getInstance().getFaceSignService().getSchoolList(stringParams)
                .map(new Func1<RespResult<ZoneResult>, List<Object>>() {
                    @Override
                    public List<Object> call(RespResult<ZoneResult> zoneResultRespResult) {
                        // Flattens the zones into rows: each zone name as a String, followed by
                        // its Site objects. Example: two zones with 3 and 2 sites give 7 rows,
                        // with names at 0 and 4.
                        if (zoneResultRespResult.getStatus() == 0) {
                            List<Object> jiexiao = new ArrayList<>();
                            List<Zone> zones = zoneResultRespResult.getData().getZones();
                            for (Zone zone : zones) {
                                jiexiao.add(zone.getZoneName());
                                jiexiao.addAll(zone.getSites());
                            }
                            return jiexiao;
                        } else {
                            // A non-zero status emits null, which onNext passes to setSchoolList.
                            return null;
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Object>>() {
                    @Override
                    public void onCompleted() {
                        mPullToRefreshListView.setRefreshing(false);
                        if (mAdapter.isEmpty()) {
                            mLoadingView.failed();
                        } else {
                            mLoadingView.success();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mPullToRefreshListView.setRefreshing(false);
                        if (mAdapter.isEmpty()) {
                            mLoadingView.failed();
                        } else {
                            mLoadingView.success();
                        }

                    }

                    @Override
                    public void onNext(List<Object> objects) {
                        ((SchoolAdapter) mAdapter).setSchoolList(objects);
                    }
                });

        // The nearby request runs alongside the zone request. Its result goes to a separate
        // adapter list through setNearSchoolList.
        if (mLocation != null) {
            getSitesWithLocation(mLocation.getLatitude(), mLocation.getLongitude());
        } else {
            LocationManagerPro.getInstance().requestLocation(this);
        }
    }

    @Override
    public void registerListener() {
        super.registerListener();

        // This listener is set on the inner ListView, while the other lists set theirs on the
        // PullToRefreshListView.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Zone-name rows are Strings, so clicks on them are ignored.
                if (mAdapter.getItem(position) instanceof Site) {
                    Site site = (Site) mAdapter.getItem(position);

                    if (getActivity() instanceof OnAddressChangeListener) {
                        ((OnAddressChangeListener) getActivity()).onSchoolChanged(site);
                    }
                }
            }
        });
    }

    @Override
    public void initWidgets() {
        super.initWidgets();
        LocationObservable.getInstance().addObserver(this);

        //请求定位用于 搜索附近学校
        LocationManagerPro.getInstance().requestLocation(this);

        // The first refreshData has already started at this point. Both the nearby results and the
        // EventBus handler apply the host's current site again when they arrive.
        if (getActivity() instanceof SelectAddressNewActivity) {
            Site site = ((SelectAddressNewActivity) getActivity()).getCurrentSite();
            ((SchoolAdapter) mAdapter).setSelectedSite(site);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocationObservable.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        if (data instanceof Site) {
            ((SchoolAdapter) mAdapter).setSelectedSite((Site) data);
        } else if (data instanceof City) {
            // Only a different city id triggers a reload; repeating the same city is ignored.
            if (mCurrentCityId != ((City) data).getCityId()) {
                refreshData();
            }
        }
    }

    /**
     * EventBus matches on the raw List class, so any List posted on the bus reaches this handler.
     * The host's current site is applied again before the nearby list is replaced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(List<Site> event) {
        if (getActivity() instanceof SelectAddressNewActivity) {
            Site site = ((SelectAddressNewActivity) getActivity()).getCurrentSite();
            ((SchoolAdapter) mAdapter).setSelectedSite(site);
        }
        ((SchoolAdapter) mAdapter).setNearSchoolList(event);
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Null fixes are dropped. Every non-null fix replaces the stored one and starts a new
        // nearby request.
        if (bdLocation != null) {
            mLocation = bdLocation;
            getSitesWithLocation(bdLocation.getLatitude(), bdLocation.getLongitude());
        }
    }

    /**
     * Errors and non-zero statuses are ignored here, so the nearby section keeps whatever it
     * showed before.
     */
    private void getSitesWithLocation(double latitude, double Longitude) {

        Map<String, String> params = new HashMap<>();
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(Longitude));
        HttpClientManager.getInstance().getFaceSignService().getNearbySchoolList(OkParamManager.fillParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<SiteResult>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RespResult<SiteResult> siteListResult) {
                        if (siteListResult.getStatus() == 0) {
                            if (getActivity() instanceof SelectAddressNewActivity) {
                                Site site = ((SelectAddressNewActivity) getActivity()).getCurrentSite();
                                ((SchoolAdapter) mAdapter).setSelectedSite(site);
                            }
                            ((SchoolAdapter) mAdapter).setNearSchoolList(siteListResult.getData().getSites());
                        }
                    }
                });

    }

}
