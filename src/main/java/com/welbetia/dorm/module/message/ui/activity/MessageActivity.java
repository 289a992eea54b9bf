package com.welbetia.dorm.module.message.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.module.message.ui.fragment.MessageFragment;
import com.welbetia.dorm.module.message.ui.fragment.NoticeFragment;

/**
 * 消息中心：公告 / 消息 两个标签
 */
public class MessageActivity extends BaseCommonActivity {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    public static void start(Context context) {
        Intent starter = new Intent(context, MessageActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void assignViews() {
        mTabLayout = fvById(R.id.tab_layout);
        mViewPager = fvById(R.id.view_pager);
    }

    @Override
    protected void registerListeners() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The order here must match getItem: index 0 is notices and index 1 is messages.
        final String[] titles = {getString(R.string.notice), getString(R.string.message)};
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives the message tab. The pager only calls this when
                // the fragment for that position is not already in the manager.
                return position == 0 ? new NoticeFragment() : new MessageFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Called after the adapter is set, so the tabs take their labels from getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
