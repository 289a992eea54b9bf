/*
 * Shows a city picker list built from a server response: a location row, a row of recommended
 * cities, then each initial letter followed by its cities. The adapter's location state is set
 * from the location manager when the views are assigned and set again whenever a MessageEvent
 * arrives on the event bus. An index scroller jumps to a section through mHashMap, which is
 * rebuilt on each successful load. The fragment joins LocationObservable in initWidgets and leaves
 * it in onDestroyView, so while its views exist, selection changes published there update the
 * adapter's highlighted city.
 */
package com.welbetia.dorm.module.address.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.address.CityGroup;
import com.welbetia.dorm.bean.address.CityResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.control.LocationManagerPro;
import com.welbetia.dorm.module.address.SelectAddressNewActivity;
import com.welbetia.dorm.module.address.adapter.CityListAdapter;
import com.welbetia.dorm.module.address.bean.City;
import com.welbetia.dorm.module.address.bean.LocationObservable;
import com.welbetia.dorm.module.address.widget.IndexScrollerView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.widget.refresh.PullToRefreshListView;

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
import rx.schedulers.Schedulers;

public class CityFragment extends BaseCommonFragment implements Observer {

    private PullToRefreshListView mPullToRefreshListView;
    private ListView mListView;
    private CityListAdapter mAdapter;
    private IndexScrollerView mIndexScrollerView;
    private TextView mLatterTextView;

    /**
     * Maps a section label to the list position of that section's first row. getCityListSucc
     * rebuilds it and the index listener reads it. The two fixed labels point at rows 0 and 1, and
     * each letter points at the header row of its group.
     */
    private Map<String, Integer> mHashMap = new HashMap<>();

    public CityFragment() {
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_city;
    }

    @Override
    public boolean isBindEventBus() {
        return true;
    }

    @Override
    public void getBundleExtras(Bundle extras) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void assignViews(View rootView) {
        mPullToRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.list);
        mListView = mPullToRefreshListView.getRefreshView();
        mIndexScrollerView = (IndexScrollerView) rootView.findViewById(R.id.indexScroller);
        mLatterTextView = (TextView) rootView.findViewById(R.id.latter);
        mLatterTextView.setVisibility(View.GONE);
        mAdapter = new CityListAdapter(getActivity());
        mListView.setAdapter(mAdapter);

        // Must run after the adapter is created above, because requestLocation writes the location
        // state into mAdapter.
        requestLocation();
    }

    @Override
    public void registerListener() {
        mPullToRefreshListView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCityList();
            }
        });

        mIndexScrollerView.setOnSectionChangeListener(new IndexScrollerView.OnSectionChangeListener() {
            @Override
            public void onSectionChange(int position, String section) {
                // A negative position is treated as the finger leaving the index, so the overlay
                // letter is hidden. A section with no map entry, such as a letter whose group had
                // no cities, still shows its letter but does not move the list.
                if (position >= 0) {
                    mLatterTextView.setText(section);
                    mLatterTextView.setVisibility(View.VISIBLE);
                    if (mHashMap.containsKey(section)) {
                        mListView.setSelection(mHashMap.get(section));
                    }
                } else {
                    mLatterTextView.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the addObserver call in initWidgets, so the shared observable stops calling
        // update on this fragment once its views are gone.
        LocationObservable.getInstance().deleteObserver(this);
    }

    @Override
    public void initWidgets() {
        getCityList();
        LocationObservable.getInstance().addObserver(this);
    }

    private void requestLocation() {
        // With no cached GPS city, a location request is started and the adapter shows state 0
        // with no city. Otherwise it shows state 1 with the cached city. onMessageEvent later sets
        // 1 or 2 once a result arrives.
        if (LocationManagerPro.getInstance().getGpsCity() == null) {
            LocationManagerPro.getInstance().requestLocation();
            mAdapter.changeLocationStatus(0, null);
        } else {
            mAdapter.changeLocationStatus(1, LocationManagerPro.getInstance().getGpsCity());
        }

    }


    private void getCityList() {

        // Sends only the token parameter. The request runs on the io scheduler and its callbacks
        // run on the main thread, so they can touch views. Both onCompleted and onError stop the
        // refresh spinner.
        HttpClientManager.getInstance().getFaceSignService().getCityList(OkParamManager.getOnlyTokenParam()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RespResult<CityResult>>() {
            @Override
            public void onCompleted() {
                mPullToRefreshListView.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mPullToRefreshListView.setRefreshing(false);
            }

            @Override
            public void onNext(RespResult<CityResult> cityListResult) {
                // Only status 0 replaces the list. Any other status keeps the current rows, and
                // onCompleted still ends the refresh.
                if (cityListResult.getStatus() == 0) {
                    getCityListSucc(cityListResult.getData());
                }

            }
        });
    }

    /**
     * Flattens the response into one row list and records where each section starts. For example,
     * with groups A (2 cities), B (empty) and C (1 city), the list is [placeholder, recommended,
     * "A", a1, a2, "C", c1] and the map gives A→2, C→5. B is left out.
     */
    private void getCityListSucc(CityResult data) {
        if (getActivity() instanceof SelectAddressNewActivity) {
            City selected = ((SelectAddressNewActivity)getActivity()).getCurrentCity();
            mAdapter.setSelectedCity(selected);
        }


        mHashMap.clear();
        List<Object> list = new ArrayList<>();
        // Row 0 is a bare Object that holds the location row's place. Its content comes from
        // changeLocationStatus, not from this list.
        list.add(0, new Object());
        mHashMap.put("定位", 0);
        // The whole recommended-city list fills the single row at position 1.
        list.add(1, data.getRecommendCities());
        mHashMap.put("热门", 1);

        List<CityGroup> cityGroups = data.getCityGroups();
        for (CityGroup cityGroup : cityGroups) {
            if (cityGroup.getCities() != null && !cityGroup.getCities().isEmpty()) {
                // list.size() read before the add is the index the initial string is about to
                // take, so the map points at the group's header row.
                mHashMap.put(cityGroup.getInitial(), list.size());
                list.add(cityGroup.getInitial());
                list.addAll(cityGroup.getCities());
            }
        }


        mAdapter.changeData(list);
        mPullToRefreshListView.setRefreshing(false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent<City> event) {
        // Re-reads the GPS city from the location manager and ignores the event's payload. A city
        // with an empty name is treated like no city and gives state 2.
        City gpsCity = LocationManagerPro.getInstance().getGpsCity();

        if (gpsCity != null && !TextUtils.isEmpty(gpsCity.getCity())) {
            mAdapter.changeLocationStatus(1, gpsCity);
        } else {
            mAdapter.changeLocationStatus(2, null);
        }

    }

    @Override
    public void update(Observable observable, Object data) {
        // The observable is shared with other address fragments, so payloads that are not a City
        // are ignored here.
        if (data instanceof City) {
            mAdapter.setSelectedCity((City) data);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(City city) {
        mAdapter.notifyDataSetChanged();
    }
}
