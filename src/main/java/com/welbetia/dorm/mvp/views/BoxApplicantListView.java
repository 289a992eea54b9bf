/*
 * Callbacks that feed a screen BoxApplicant lists, an empty-state flag, open or closed state, and
 * separate first-load and load-more outcomes.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.bean.box.BoxApplicant;

import java.util.List;

public interface BoxApplicantListView {
    public void requestFailed();

    public void loadMoreFailed();

    public void setListAdapter(List<BoxApplicant> list);

    public void showNone(boolean isNull);

    public void hasOpen();

    public void notOpen();

    public void loadFinish();
}
