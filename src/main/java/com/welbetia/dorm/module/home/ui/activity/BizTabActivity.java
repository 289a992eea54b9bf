package com.welbetia.dorm.module.home.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.FragmentItem;
import com.welbetia.dorm.control.FragmentFactory;

import java.util.List;

/**
 * 业务界面（寝室店、零食盒、云印店、约团）：底部标签切换 FragmentFactory 给出的各页
 */
public abstract class BizTabActivity extends BaseCommonActivity {

    private ViewGroup mLlayoutTabs;
    private List<FragmentItem> mTabs;
    private int mCurrent = -1;

    /**
     * 本业务的标签页列表
     */
    protected abstract List<FragmentItem> getTabs();

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_biz_tab;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void assignViews() {
        mLlayoutTabs = fvById(R.id.llayout_tabs);
    }

    @Override
    protected void registerListeners() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTabs = getTabs();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < mTabs.size(); i++) {
            final int index = i;
            TextView tab = (TextView) inflater.inflate(R.layout.item_biz_tab, mLlayoutTabs, false);
            tab.setText(mTabs.get(i).getTitle());
            tab.setCompoundDrawablesWithIntrinsicBounds(0, mTabs.get(i).getTabResourceId(), 0, 0);
            tab.setOnClickListener(v -> selectTab(index));
            mLlayoutTabs.addView(tab);
        }
        selectTab(0);
    }

    protected void selectTab(int index) {
        if (index == mCurrent) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < mTabs.size(); i++) {
            if (i == index) {
                continue;
            }
            Fragment current = fm.findFragmentByTag(tagOf(i));
            if (current != null && !current.isHidden()) {
                ft.hide(current);
            }
        }
        Fragment fragment = fm.findFragmentByTag(tagOf(index));
        if (fragment == null) {
            fragment = FragmentFactory.getTabFragment(mTabs.get(index).getId());
            ft.add(R.id.frame_content, fragment, tagOf(index));
        } else {
            ft.show(fragment);
        }
        ft.commitAllowingStateLoss();
        for (int i = 0; i < mLlayoutTabs.getChildCount(); i++) {
            mLlayoutTabs.getChildAt(i).setSelected(i == index);
        }
        mCurrent = index;
    }

    private String tagOf(int index) {
        return "tab_" + index;
    }
}
