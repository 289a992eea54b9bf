/*
 * Extends IView so a caller can push order counts from PrintOrderCount, install a PagerAdapter,
 * and obtain the support FragmentManager from the view itself.
 */
package com.welbetia.dorm.mvp.views;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;

import com.welbetia.dorm.module.print.bean.PrintOrderCount;

public interface PrintOrdersView extends IView {
    public void refreshOrderCount(PrintOrderCount count);

    public void setFragmentAdapter(PagerAdapter adapter);

    public FragmentManager getFragmentSupportManager();
}
