/*
 * Hosts six OrderFragment pages in a ViewPager with matching tabs; each fragment gets an
 * "orderstatus" argument equal to its position, 0 through 5, and the title at the same index. The
 * start methods pass an optional tab index that assignViews reads and selects once the pager is
 * wired. All setup happens inside assignViews through initview; the presenter, data and listener
 * hooks are empty and EventBus is not registered.
 */
package com.welbetia.dorm.module.purchasing.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.module.purchasing.ui.adapter.OrderViewpagerAdapter;
import com.welbetia.dorm.module.purchasing.ui.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderListActivity extends BaseCommonActivity {
    //启动时选中的页卡下标
    private static final String EXTRA_INDEX = "extra_index";

    /**
     * Must be 0 to 5: getTabAt returns null for any other index and the select() call in initview
     * would then throw a NullPointerException.
     */
    private int index = 0;

    private TabLayout mTabLayout;
    private ViewPager order_pager;

    public static void start(Context context) {
        // Without an index the first tab, "全部" with status 0, is selected.
        start(context, 0);
    }

    public static void start(Context context, int index) {
        Intent starter = new Intent(context, PurchaseOrderListActivity.class);
        starter.putExtra(EXTRA_INDEX, index);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_purchase_orderlist;
    }
    OrderViewpagerAdapter orderAdapter;
    private List<Fragment> list_fragment;
    private List<String>  list_title;


    @Override
    protected void assignViews() {
        index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        mTabLayout = (TabLayout) fvById(R.id.tablayout_tab);
        order_pager = (ViewPager) fvById(R.id.order_pager);
        // Only onPageScrolled does anything, logging the scroll offset; the other callbacks are
        // empty.
        order_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("HPG","positionOffset="+positionOffset);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initview();
    }

    @Override
    protected void registerListeners() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    private void initview() {
        //添加子Fragment
        Bundle bundle=new Bundle();
        // Each status equals the page position, so index 3 from start selects the page whose
        // fragment has orderstatus 3 and title "待发货".
        OrderFragment all=new OrderFragment();
        bundle.putInt("orderstatus",0);
        all.setArguments(bundle);


        OrderFragment all1=new OrderFragment();
        Bundle bundle1=new Bundle();
        bundle1.putInt("orderstatus",1);
        all1.setArguments(bundle1);

        OrderFragment all2=new OrderFragment();
        Bundle bundle2=new Bundle();
        bundle2.putInt("orderstatus",2);
        all2.setArguments(bundle2);

        OrderFragment all3=new OrderFragment();
        Bundle bundle3=new Bundle();
        bundle3.putInt("orderstatus",3);
        all3.setArguments(bundle3);

        OrderFragment all4=new OrderFragment();
        Bundle bundle4=new Bundle();
        bundle4.putInt("orderstatus",4);
        all4.setArguments(bundle4);

        OrderFragment all5=new OrderFragment();
        Bundle bundle5=new Bundle();
        bundle5.putInt("orderstatus",5);
        all5.setArguments(bundle5);

        // The fragment order here has to match the title order below, since the adapter pairs them
        // by index.
        list_fragment = new ArrayList<Fragment>();
        list_fragment.add(all);
        list_fragment.add(all1);
        list_fragment.add(all2);
        list_fragment.add(all3);
        list_fragment.add(all4);
        list_fragment.add(all5);
        //添加页卡标题
        list_title = new ArrayList<String>();
        list_title.add("全部");
        list_title.add("待付款");
        list_title.add("待接单");
        list_title.add("待发货");
        list_title.add("待收货");
        list_title.add("已完成");


        // Scrollable mode lets six tabs fit on narrow screens.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        //添加tab选项卡


        mTabLayout.addTab(mTabLayout.newTab().setText(list_title.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(list_title.get(1)));
        mTabLayout.addTab(mTabLayout.newTab().setText(list_title.get(2)));
        mTabLayout.addTab(mTabLayout.newTab().setText(list_title.get(3)));
        mTabLayout.addTab(mTabLayout.newTab().setText(list_title.get(4)));
        mTabLayout.addTab(mTabLayout.newTab().setText(list_title.get(5)));
        // The adapter receives both lists and pairs page i with title i.
        orderAdapter = new OrderViewpagerAdapter(getSupportFragmentManager(), list_fragment,list_title);


        // A limit of 6 covers more than the five neighbouring pages, so once created no page is
        // destroyed when swiping between tabs.
        order_pager.setOffscreenPageLimit(6);

        mTabLayout.setTabsFromPagerAdapter(orderAdapter);
        order_pager.setAdapter(orderAdapter);
        mTabLayout.setupWithViewPager(order_pager);
        // Selecting after setupWithViewPager moves the pager as well, so the requested page is
        // shown on open.
        mTabLayout.getTabAt(index).select();//默认显示的Fragment

    }
}
