package com.welbetia.dorm.ui.adapter;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表数据放在mList中的BaseAdapter，子类只实现getView
 */
public abstract class BaseCustomAdapter<T> extends BaseAdapter {

    protected List<T> mList;

    @Override
    public int getCount() {
        // A null list shows as an empty adapter. Subclasses assign mList directly.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable across data changes.
        return position;
    }
}
