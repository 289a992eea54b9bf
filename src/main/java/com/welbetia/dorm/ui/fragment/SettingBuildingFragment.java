package com.welbetia.dorm.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.shop.GroupEntryBean;
import com.welbetia.dorm.bean.result.shop.GroupsBean;
import com.welbetia.dorm.ui.adapter.SettingEntryAdapter;

/**
 * 可配送分区：一个校区的楼栋列表，点击勾选/取消
 */
public class SettingBuildingFragment extends Fragment {

    private static final String EXTRA_GROUP = "extra_group";
    private static final String EXTRA_SHOP_TYPE = "extra_shop_type";

    private GroupsBean mGroup;
    private SettingEntryAdapter mGroupAdapter;
    private BaseAdapter mEntryAdapter;

    /**
     * The group is put into the arguments and also kept as a direct reference. Toggles therefore
     * change the same object the caller passed in. A recreated fragment reads the group back from
     * the arguments instead.
     */
    public static SettingBuildingFragment newFragment(GroupsBean group, int shopType) {
        SettingBuildingFragment fragment = new SettingBuildingFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_GROUP, group);
        args.putInt(EXTRA_SHOP_TYPE, shopType);
        fragment.setArguments(args);
        fragment.mGroup = group;
        return fragment;
    }

    /**
     * If this is set, the campus list is redrawn after every toggle.
     */
    public void setGroupAdapter(SettingEntryAdapter groupAdapter) {
        mGroupAdapter = groupAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Already set when the fragment was built with newFragment. Only after recreation is it
        // read back from the arguments.
        if (mGroup == null) {
            mGroup = (GroupsBean) getArguments().getSerializable(EXTRA_GROUP);
        }
        View view = inflater.inflate(R.layout.fragment_setting_building, container, false);
        ListView listView = (ListView) view.findViewById(R.id.lv_entry);
        mEntryAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // A group without an entry list shows as empty.
                return mGroup.getEntry() == null ? 0 : mGroup.getEntry().size();
            }

            @Override
            public GroupEntryBean getItem(int position) {
                return mGroup.getEntry().get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext())
                            .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
                }
                CheckedTextView textView = (CheckedTextView) convertView;
                textView.setText(getItem(position).getEntryName());
                textView.setChecked(getItem(position).isChecked());
                return convertView;
            }
        };
        listView.setAdapter(mEntryAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The check state lives on GroupEntryBean and is flipped in place. Both lists are
                // then redrawn from it, rather than from the ListView's own choice state.
                GroupEntryBean entry = mGroup.getEntry().get(position);
                entry.setIsChecked(!entry.isChecked());
                mEntryAdapter.notifyDataSetChanged();
                if (mGroupAdapter != null) {
                    mGroupAdapter.notifyDataSetChanged();
                }
            }
        });
        return view;
    }
}
