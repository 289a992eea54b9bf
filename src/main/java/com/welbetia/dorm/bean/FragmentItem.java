package com.welbetia.dorm.bean;

import android.support.v4.app.Fragment;

/**
 * 首页/业务页的标签项
 */
public class FragmentItem {

    private int id;
    private String title;
    private int resourceId;
    private boolean isChoose;
    private Fragment fragment;
    private int tabResourceId;

    /**
     * Stores the Fragment instance itself. Only isChoose can change after construction; it marks
     * whether the tab is selected.
     */
    public FragmentItem(int id, String title, int resourceId, boolean isChoose, Fragment fragment, int tabResourceId) {
        this.id = id;
        this.title = title;
        this.resourceId = resourceId;
        this.isChoose = isChoose;
        this.fragment = fragment;
        this.tabResourceId = tabResourceId;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getTabResourceId() {
        return tabResourceId;
    }
}
