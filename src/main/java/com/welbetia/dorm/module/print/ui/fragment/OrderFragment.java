/*
 * Hosts the print order tabs: a ViewPager whose pages come from the presenter's adapter, linked to
 * a TabLayout whose first two tab titles show the pending and printed counts. Counts are fetched
 * again through the presenter on resume, when the fragment is shown again, and on each order list
 * or status change event from the event bus. A status change also reloads the orders of the page
 * currently shown. The presenter must exist before initWidgets asks it to build the adapter, and
 * setFragmentAdapter is the view callback that installs it.
 */
package com.welbetia.dorm.module.print.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.module.print.bean.PrintOrderCount;
import com.welbetia.dorm.module.print.bean.PrintOrderListChangedEvent;
import com.welbetia.dorm.module.print.bean.PrintOrderStatusChangedEvent;
import com.welbetia.dorm.module.print.ui.adapter.OrderFragmentAdapter;
import com.welbetia.dorm.mvp.presenters.impl.PrintOrdersPresenter;
import com.welbetia.dorm.mvp.views.PrintOrdersView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseCommonFragment implements PrintOrdersView {

    public OrderFragment() {
    }

    public static OrderFragment newInstance() {
        Bundle args = new Bundle();
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private TabLayout tabLayout;
    private ViewPager pager;
    private PrintOrdersPresenter mPresenter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_print_order;
    }

    @Override
    public void assignViews(View view) {
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        pager = (ViewPager) view.findViewById(R.id.pager);
    }

    @Override
    public void initPresenter() {
        mPresenter = new PrintOrdersPresenter(this);
    }

    @Override
    public void initWidgets() {
        mPresenter.initAdapter();
    }

    @Override
    public void getBundleExtras(Bundle extras) {

    }

    @Override
    public void registerListener() {

    }

    @Override
    public boolean isBindEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.refreshOrderCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            mPresenter.refreshOrderCount();
    }

    @Override
    public FragmentManager getFragmentSupportManager() {
        // The child manager is used because the pages are fragments nested inside this one.
        return getChildFragmentManager();
    }

    @Override
    public void setFragmentAdapter(PagerAdapter adapter) {
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);
        // The offscreen limit equals the page count, so every tab's fragment stays alive while
        // swiping and none is rebuilt when it comes back into view.
        pager.setOffscreenPageLimit(adapter.getCount());
    }

    @Override
    public void refreshOrderCount(PrintOrderCount printOrderCount) {
        if (printOrderCount.getPrintAbleNum() > 0) {
            tabLayout.getTabAt(0).setText(String.format("待打印(%d)", printOrderCount.getPrintAbleNum()));
        } else {
            tabLayout.getTabAt(0).setText("待打印");
        }
        if (printOrderCount.getPrintedNum() > 0) {
            tabLayout.getTabAt(1).setText(String.format("已打印(%d)", printOrderCount.getPrintedNum()));
        } else {
            tabLayout.getTabAt(1).setText("已打印");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrintOrderStatusChangedEvent event) {
        mPresenter.refreshOrderCount();
        refreshCurrentFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrintOrderListChangedEvent event) {
        mPresenter.refreshOrderCount();
    }

    private void refreshCurrentFragment() {
        // Any failure, such as a missing adapter or a page of another type, is printed and
        // ignored, so an event never crashes the host.
        try {
            OrderFragmentAdapter adapter = (OrderFragmentAdapter) pager.getAdapter();
            OrderItemFragment fragment = (OrderItemFragment) adapter.getItem(pager.getCurrentItem());
            fragment.refreshOrderList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
