package com.welbetia.dorm.ui.fragment.home;

import android.os.Bundle;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;

/**
 * 首页tab「59社区」：与CommunityActivity显示同一页面
 */
public class CommunityFragment extends BaseCommonFragment {

    @Override
    public int getContentViewLayoutID() {
        // Reuses the community activity layout as-is. No views are bound, and the hooks below do
        // no work.
        return R.layout.activity_community;
    }

    @Override
    public void getBundleExtras(Bundle extras) {
    }

    @Override
    public void assignViews(View rootView) {
    }

    @Override
    public void initWidgets() {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }
}
