/*
 * Callbacks that give a screen Record lists and an empty-state flag, with load-more reported
 * separately as finished or failed.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.bean.box.Record;

import java.util.List;

public interface BoxRecordListView {
    public void requestFailed();

    public void loadMoreFinish();

    public void loadMoreFailed();

    public void setListAdapter(List<Record> list);

    public void showNone(boolean isNull);
}
