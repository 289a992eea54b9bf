package com.welbetia.dorm.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.shop.GroupsBean;

import java.util.List;

/**
 * 可配送分区：左侧校区列表（校区名 + 已选楼栋数），选中的校区高亮
 */
public class SettingEntryAdapter extends BaseAdapter {

    private List<GroupsBean> mGroupList;
    private Context mContext;
    /**
     * The first campus is highlighted until setCheckedChanged moves the highlight.
     */
    private int mCheckedPosition = 0;

    public SettingEntryAdapter(List<GroupsBean> groupList, Context context) {
        mGroupList = groupList;
        mContext = context;
    }

    /**
     * Swaps the list and the highlight with a single refresh.
     */
    public void setCheckedChanged(List<GroupsBean> groupList, int position) {
        mGroupList = groupList;
        mCheckedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mGroupList == null ? 0 : mGroupList.size();
    }

    @Override
    public GroupsBean getItem(int position) {
        return mGroupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_setting_entry_group, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        GroupsBean group = getItem(position);
        // The chosen count is appended straight after the campus name, with no separator.
        tvName.setText(group.getCampus() + group.getChooseCount());
        boolean checked = position == mCheckedPosition;
        tvName.setTextColor(ContextCompat.getColor(mContext, checked ? R.color.main_color : R.color.dorm_text_black_color));
        // Text colour and background are both set on every row, because a recycled row keeps the
        // previous row's colours.
        convertView.setBackgroundColor(ContextCompat.getColor(mContext, checked ? android.R.color.white : R.color.color_fff5f5f5));
        return convertView;
    }
}
