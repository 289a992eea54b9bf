/*
 * Lists the dorm entries of the building currently held by SelectAddressNewActivity and reports a
 * tapped entry through OnAddressChangeListener.onFloorChanged. Its data comes from the activity,
 * not the network: refreshData copies the current building's entries into the DormAdapter on first
 * display and on each pull-to-refresh. The highlighted entry starts from the activity's current
 * floor and then follows Dorm values published through LocationObservable while the view exists.
 */
package com.welbetia.dorm.module.address.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.welbetia.dorm.module.address.OnAddressChangeListener;
import com.welbetia.dorm.module.address.SelectAddressNewActivity;
import com.welbetia.dorm.module.address.adapter.DormAdapter;
import com.welbetia.dorm.module.address.bean.Dorm;
import com.welbetia.dorm.module.address.bean.DormGroup;
import com.welbetia.dorm.module.address.bean.LocationObservable;

import java.util.Observable;
import java.util.Observer;

public class DormentryFragment extends ListFragment implements Observer {

    @Override
    public void registerListener() {
        super.registerListener();
        mPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A click is passed on only when the hosting activity implements the listener. The
                // item is looked up in the adapter by the position the click reports.
                if (getActivity() instanceof OnAddressChangeListener) {
                    DormAdapter adapter = (DormAdapter) mAdapter;

                    ((OnAddressChangeListener) getActivity()).onFloorChanged(adapter.getItem(position));
                }
            }
        });
    }

    @Override
    protected ListAdapter createAdapter() {
        return new DormAdapter(getActivity());
    }

    @Override
    public void initWidgets() {
        // The superclass call runs refreshData first, so the rows are loaded before the activity's
        // current floor is marked as selected.
        super.initWidgets();
        if (getActivity() instanceof SelectAddressNewActivity) {
            Dorm mSelected = ((SelectAddressNewActivity) getActivity()).getCurrentFloor();
            ((DormAdapter) mAdapter).setSelectedFloor(mSelected);
        }
        LocationObservable.getInstance().addObserver(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocationObservable.getInstance().deleteObserver(this);
    }

    @Override
    protected void refreshData() {
        if (getActivity() instanceof SelectAddressNewActivity) {
            DormGroup item = ((SelectAddressNewActivity) getActivity()).getCurrentBuilding();
            ((DormAdapter)mAdapter).changeData(item.getEntries());
        }
        // An empty adapter sets the loading view to its failed state. This includes a building
        // that was found but has no entries.
        if (mAdapter.isEmpty()) {
            mLoadingView.failed();
        } else {
            mLoadingView.success();
        }
        mPullToRefreshListView.setRefreshing(false);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Only Dorm payloads change the highlight. Other types sent through the shared observable
        // are ignored.
        if (data instanceof Dorm) {
            ((DormAdapter)mAdapter).setSelectedFloor((Dorm) data);
        }
    }
}
