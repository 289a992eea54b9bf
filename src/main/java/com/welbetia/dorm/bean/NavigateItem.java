package com.welbetia.dorm.bean;

import android.support.v4.app.Fragment;

/**
 * 店铺页的导航项
 */
public class NavigateItem {

    private String mKey;
    private String mTitle;
    private Fragment mFragment;
    private boolean mShow;

    /**
     * All fields are fixed at construction; the getters keep the m prefix in their names.
     */
    public NavigateItem(String key, String title, Fragment fragment, boolean show) {
        mKey = key;
        mTitle = title;
        mFragment = fragment;
        mShow = show;
    }

    public String getmTitle() {
        return mTitle;
    }

    public Fragment getmFragment() {
        return mFragment;
    }
}
