package com.welbetia.dorm.module.business.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.business.ChooseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务管理页的功能入口宫格
 */
public class BusinessChooseAdapter extends BaseAdapter {

    private List<ChooseItem> mChooseItems = new ArrayList<>();

    public void setChooseItems(List<ChooseItem> chooseItems) {
        this.mChooseItems = chooseItems;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mChooseItems == null ? 0 : mChooseItems.size();
    }

    @Override
    public ChooseItem getItem(int position) {
        return mChooseItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_choose, parent, false);
        }
        ChooseItem item = getItem(position);
        ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(item.getImg());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getTxt());
        return convertView;
    }
}
