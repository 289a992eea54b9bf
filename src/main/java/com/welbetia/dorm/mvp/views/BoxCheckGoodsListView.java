/*
 * Callbacks that feed a screen CheckGood lists and an empty-state flag; inventory and
 * cancelInventory each name an item only by an int index.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.bean.box.CheckGood;

import java.util.List;

public interface BoxCheckGoodsListView {
    public void requestFailed();

    public void setListAdapter(List<CheckGood> list);

    public void showNone(boolean isNull);

    public void inventory(int index);

    public void cancelInventory(int index);
}
