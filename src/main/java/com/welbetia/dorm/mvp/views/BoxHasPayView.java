/*
 * Callbacks that give a screen OrderHasPay lists, an empty-state flag, load completion, and
 * failures split into first load and load-more.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.bean.box.OrderHasPay;

import java.util.List;

public interface BoxHasPayView {
    public void requestFailed();

    public void loadMoreFailed();

    public void setListAdapter(List<OrderHasPay> list);

    public void showNone(boolean isNull);

    public void loadFinish();
}
