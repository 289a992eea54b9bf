/*
 * Renders a city picker list with three kinds of row, chosen by position alone. Row 0 shows the
 * located city's status, row 1 shows a grid of hot cities from a nested list, and later rows are
 * letter headers or cities. Callers feed it through changeData, changeLocationStatus and
 * setSelectedCity, and each of these triggers a redraw. Tapping a city in any row reports it to
 * the hosting Context when that Context implements OnAddressChangeListener. Tapping the location
 * row after a failed location asks LocationManagerPro to locate again. The selected city is
 * highlighted wherever its city id matches.
 */
package com.welbetia.dorm.module.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.control.LocationManagerPro;
import com.welbetia.dorm.module.address.OnAddressChangeListener;
import com.welbetia.dorm.module.address.bean.City;
import com.welbetia.dorm.ui.adapter.BaseAdapterHelper;
import com.welbetia.dorm.ui.adapter.QuickAdapter;

import java.util.List;

public class CityListAdapter extends BaseAdapter {

    /**
     * View type codes returned by getItemViewType. They must stay in the range 0 to
     * getViewTypeCount()-1 so the list can recycle views per type.
     */
    private static final int VIEW_LOCATION = 0;
    private static final int VIEW_HOT = 1;
    private static final int VIEW_ITEM = 2;

    /**
     * Values for mLocationStatus. Any other value leaves the location row's text and style as they
     * were, though its click listener is still replaced.
     */
    public static final int STATUS_LOCATION_WAITING = 0;
    public static final int STATUS_LOCATION_SUCCESS = 1;
    public static final int STATUS_LOCATION_FAILED = 2;
    /**
     * Row data. Index 0 stands for the location row and its value is never read. Index 1 must be a
     * List<City> for the hot grid. Later entries are String headers or City objects; a row of any
     * other type is returned as inflated or recycled, without changes.
     */
    private List<Object> mList;
    private int mLocationStatus = STATUS_LOCATION_WAITING;
    /**
     * Read by getLocationView and by its click handler in the success state, so it must be
     * non-null whenever mLocationStatus is STATUS_LOCATION_SUCCESS.
     */
    private City mGpsCity;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Compared by getCityId against the located city, the hot cities and the list cities to
     * highlight them. Null highlights nothing.
     */
    private City mSelected;

    public CityListAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setSelectedCity(City city) {
        this.mSelected = city;
        notifyDataSetChanged();
    }

    public void changeData(List<Object> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * The city matters only with STATUS_LOCATION_SUCCESS. The waiting and failed states never read
     * it.
     */
    public void changeLocationStatus(int status, City city) {
        this.mLocationStatus = status;
        this.mGpsCity = city;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // While no list has been given through changeData, the view shows no rows at all, not even
        // the location row.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The list only hands back a recycled view of the same type, so each branch can trust
        // convertView's layout and tag.
        int type = getItemViewType(position);
        if (type == VIEW_LOCATION) {
            CityLocationViewHolder holder;
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(R.layout.listitem_city_location, parent, false);
                holder = new CityLocationViewHolder();
                holder.mLocationCity = (TextView) convertView.findViewById(R.id.tv_city_location);
                convertView.setTag(holder);
            } else {
                holder = (CityLocationViewHolder) convertView.getTag();
            }
            getLocationView(holder, convertView);
        } else if (type == VIEW_HOT) {
            // Unchecked cast. The item at position 1 is expected to be a List<City>.
            final List<City> list = (List<City>) getItem(position);
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(R.layout.listitem_city_hot, parent, false);
            }
            GridView grid = (GridView) convertView.findViewById(R.id.gridView);
            // A new grid adapter is built on every bind, so the cells pick up the current
            // mSelected. Each cell's text1 view gets the selected or unselected background and
            // text color.
            QuickAdapter<City> adapter = new QuickAdapter<City>(mContext, R.layout.griditem_city_hot, list) {
                @Override
                protected void convert(BaseAdapterHelper helper, City item) {
                    TextView cityName = (TextView) helper.getView(android.R.id.text1);
                    helper.setText(android.R.id.text1, item.getCity());
                    if (mSelected != null && item.getCityId() == mSelected.getCityId()) {
                        cityName.setBackgroundResource(R.drawable.background_grid_city_selected);
                        cityName.setTextColor(mContext.getResources().getColor(R.color.color_ff07a9fa));
                    } else {
                        cityName.setBackgroundResource(R.drawable.background_grid_city_unselected);
                        cityName.setTextColor(mContext.getResources().getColor(R.color.color_DE000000));
                    }
                }
            };
            grid.setAdapter(adapter);
            // The listener closes over the list captured in this bind, so a tap reports the city
            // at the tapped grid index of that list.
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (mContext instanceof OnAddressChangeListener) {
                        ((OnAddressChangeListener) mContext).onCityChanged(list.get(position));
                    }
                }
            });
        } else if (type == VIEW_ITEM) {
            CityItemViewHolder holder;
            final Object city = getItem(position);
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(R.layout.listitem_city, parent, false);
                holder = new CityItemViewHolder();
                holder.mLatterTv = (TextView) convertView.findViewById(R.id.tv_city_latter);
                holder.mCityNameTv = (TextView) convertView.findViewById(R.id.tv_city_name);
                holder.mLLCity = convertView.findViewById(R.id.ll_city);
                holder.mIconIv = (ImageView) convertView.findViewById(android.R.id.icon);
                convertView.setTag(holder);
            } else {
                holder = (CityItemViewHolder) convertView.getTag();
            }
            // A header hides the city block and clears the click listener, because a view recycled
            // from a city row would still carry that row's listener.
            if (city instanceof String) {
                holder.mLLCity.setVisibility(View.GONE);
                holder.mLatterTv.setVisibility(View.VISIBLE);
                holder.mLatterTv.setText((String) city);
                convertView.setOnClickListener(null);
            } else if (city instanceof City) {
                final City c = (City) city;
                holder.mLLCity.setVisibility(View.VISIBLE);
                holder.mLatterTv.setVisibility(View.GONE);
                holder.mCityNameTv.setText(c.getCity());
                // The check icon shows only when this city's id equals the selected city's id.
                // Hiding it in the else branch is needed because a recycled view may still have it
                // visible.
                if (mSelected != null && mSelected.getCityId() == c.getCityId()) {
                    holder.mIconIv.setVisibility(View.VISIBLE);
                } else {
                    holder.mIconIv.setVisibility(View.GONE);
                }
                // A new listener is made on each bind and captures this row's city, replacing
                // whatever listener the recycled view had.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof OnAddressChangeListener) {
                            ((OnAddressChangeListener) mContext).onCityChanged(c);
                        }
                    }
                });
            }

        }
        return convertView;
    }

    /**
     * Sets the location row's text and style from mLocationStatus and rebinds its click action. It
     * runs on every bind of row 0.
     */
    private void getLocationView(CityLocationViewHolder holder, View convertView) {
        switch (mLocationStatus) {
            case STATUS_LOCATION_WAITING:
                holder.mLocationCity.setText("定位中");
                holder.mLocationCity.setTextColor(mContext.getResources().getColor(R.color.color_DE000000));
                holder.mLocationCity.setBackgroundResource(R.drawable.background_grid_city_unselected);
                break;
            case STATUS_LOCATION_SUCCESS:
                holder.mLocationCity.setTextColor(mContext.getResources().getColor(R.color.color_DE000000));
                holder.mLocationCity.setText(mGpsCity.getCity());
                // The located city is highlighted like a grid cell only when it is also the
                // selected city.
                if (mSelected != null && mGpsCity.getCityId() == mSelected.getCityId()) {
                    holder.mLocationCity.setBackgroundResource(R.drawable.background_grid_city_selected);
                    holder.mLocationCity.setTextColor(mContext.getResources().getColor(R.color.color_ff07a9fa));
                } else {
                    holder.mLocationCity.setBackgroundResource(R.drawable.background_grid_city_unselected);
                    holder.mLocationCity.setTextColor(mContext.getResources().getColor(R.color.color_DE000000));
                }
                break;
            case STATUS_LOCATION_FAILED:
                holder.mLocationCity.setText("定位失败");
                holder.mLocationCity.setTextColor(0xFFF54642);
                holder.mLocationCity.setBackgroundResource(R.drawable.background_grid_city_unselected);
                break;
        }
        // Tapping picks the located city, or retries location after a failure
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read at click time, not at bind time, so a tap acts on the latest
                // changeLocationStatus value even before a redraw. While waiting, a tap does
                // nothing.
                if (mLocationStatus == STATUS_LOCATION_SUCCESS) {
                    if (mContext instanceof OnAddressChangeListener) {
                        ((OnAddressChangeListener) mContext).onCityChanged(mGpsCity);
                    }
                } else if (mLocationStatus == STATUS_LOCATION_FAILED) {
                    LocationManagerPro.getInstance().requestLocation();
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // For a list of size 5, the types are location, hot, item, item, item. This only works if
        // the first two entries are the placeholder and the hot-city list.
        if (position == 0) {
            return VIEW_LOCATION;
        } else if (position == 1) {
            return VIEW_HOT;
        } else {
            return VIEW_ITEM;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of VIEW_ constants, because the list sizes its recycling pools
        // from this count.
        return 3;
    }

    private static final class CityLocationViewHolder {
        TextView mLocationCity;
    }

    private static final class CityItemViewHolder {
        TextView mLatterTv;
        View mLLCity;
        TextView mCityNameTv;
        ImageView mIconIv;
    }
}
