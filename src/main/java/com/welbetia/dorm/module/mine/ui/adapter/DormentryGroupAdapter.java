package com.welbetia.dorm.module.mine.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.mine.bean.DormentryGroup;

import java.util.List;

/**
 * 校区列表，当前校区高亮
 */
public class DormentryGroupAdapter extends BaseAdapter {

    /**
     * Items are read directly from this list, so later changes to it show up only after
     * notifyDataSetChanged().
     */
    private List<DormentryGroup> mList;
    /**
     * Starts at 0, so the first campus is highlighted until setCheckChanged() is called.
     */
    private int mCheckedPosition = 0;

    public DormentryGroupAdapter(List<DormentryGroup> list) {
        this.mList = list;
    }

    /**
     * A position outside the list highlights no row.
     */
    public void setCheckChanged(int position) {
        this.mCheckedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows an empty list; getItem() and getView() are only reached when the count
        // is above 0.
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
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dormentry_group, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(mList.get(position).getCampus());
        // Both views are set on every bind because a recycled row may still carry the previous
        // row's selected state.
        convertView.setSelected(position == mCheckedPosition);
        tvName.setSelected(position == mCheckedPosition);
        return convertView;
    }
}
