/*
 * Hosts the history order screen as a tab bar over a pager that does not swipe. initData adds one
 * tab, builds HistoryOrderViewPagerAdapter with the current tab count and links the tab bar and
 * the pager.
 */
package com.welbetia.dorm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.welbetia.dorm.R;
import com.welbetia.dorm.ui.adapter.HistoryOrderViewPagerAdapter;
import com.welbetia.dorm.ui.view.NotScrollViewPager;

public class DormAndDrinkHistoryOrderActivity extends BaseActivity{

    private TabLayout mTabType;
    private NotScrollViewPager mVpOrder;


    /****************************intent***********************************/
    public static void start(Context context) {
        Intent starter = new Intent(context,DormAndDrinkHistoryOrderActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dorm_drink_history_order);
        initView();
        initLister();
        initData();
    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object args) {

    }

    private void initView() {
        mTabType = fvById(R.id.tablayout_type);
        mVpOrder = fvById(R.id.vp_order);
    }

    private void initLister() {
    }

    private void initData() {
        // The tab is added before the adapter is built because the adapter is sized from
        // getTabCount, which is 1 here.
        mTabType.addTab(mTabType.newTab().setText(R.string.yemao));
        HistoryOrderViewPagerAdapter madapter = new HistoryOrderViewPagerAdapter(getSupportFragmentManager(),mTabType.getTabCount());
        mVpOrder.setAdapter(madapter);
        // Links tab selection to pager pages, so picking a tab changes the page even though the
        // pager does not swipe.
        mTabType.setupWithViewPager(mVpOrder);
        mTabType.setTabsFromPagerAdapter(madapter);

    }


}
