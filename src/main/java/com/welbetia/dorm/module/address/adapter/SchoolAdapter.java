package com.welbetia.dorm.module.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.address.bean.Site;

import java.util.ArrayList;
import java.util.List;

/**
 * 学校列表：附近学校 + 按校区分组的学校，分组标题是String，学校是Site
 */
public class SchoolAdapter extends BaseAdapter {

    /**
     * String headers use VIEW_ZONE and Site rows use VIEW_SITE. getViewTypeCount must stay 2 to
     * cover both.
     */
    private static final int VIEW_ZONE = 0;
    private static final int VIEW_SITE = 1;

    private LayoutInflater mLayoutInflater;
    private List<Object> mSchoolList;
    private List<Site> mNearSchoolList;
    private List<Object> mList = new ArrayList<>();
    private Site mSelected;

    public SchoolAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setSchoolList(List<Object> list) {
        this.mSchoolList = list;
        buildList();
    }

    public void setNearSchoolList(List<Site> list) {
        this.mNearSchoolList = list;
        buildList();
    }

    public void setSelectedSite(Site site) {
        this.mSelected = site;
        notifyDataSetChanged();
    }

    private void buildList() {
        // Rebuilt from scratch on every setter. The header goes in only when there are nearby
        // schools, so an empty or null nearby list shows no lone header.
        mList.clear();
        if (mNearSchoolList != null && !mNearSchoolList.isEmpty()) {
            mList.add("附近学校");
            mList.addAll(mNearSchoolList);
        }
        if (mSchoolList != null) {
            // The school list is added as given, so it must carry its own String zone headers
            // between its Sites.
            mList.addAll(mSchoolList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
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
    public int getItemViewType(int position) {
        // Anything that is not a Site counts as a header. getView casts headers to String, so the
        // list may hold only Strings and Sites.
        return getItem(position) instanceof Site ? VIEW_SITE : VIEW_ZONE;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Headers cannot be selected; isEnabled enables Site rows only.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItem(position) instanceof Site;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        if (getItemViewType(position) == VIEW_ZONE) {
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(R.layout.listitem_school_zone, parent, false);
            }
            ((TextView) convertView.findViewById(android.R.id.text1)).setText((String) item);
        } else {
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(R.layout.listitem_school, parent, false);
            }
            Site site = (Site) item;
            TextView title = (TextView) convertView.findViewById(android.R.id.text1);
            ImageView image = (ImageView) convertView.findViewById(android.R.id.icon);
            title.setText(site.getSiteName());
            // Selection matches by site id, not by object identity, so an equal-id Site from
            // another list still shows the check icon.
            if (mSelected != null && mSelected.getSiteId() == site.getSiteId()) {
                image.setVisibility(View.VISIBLE);
            } else {
                image.setVisibility(View.GONE);
            }
        }
        return convertView;
    }
}
