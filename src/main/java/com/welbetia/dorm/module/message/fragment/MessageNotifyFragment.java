/*
 * Shows the fragment_message_nofity layout with no views bound, no data loaded and no listeners;
 * newInstance attaches an empty argument bundle, and getBundleExtras ignores whatever it receives.
 */
package com.welbetia.dorm.module.message.fragment;

import android.os.Bundle;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;

public class MessageNotifyFragment extends BaseCommonFragment {
    public static MessageNotifyFragment newInstance() {
        // The empty bundle gives the fragment a non-null arguments object, so later calls to
        // getArguments return a bundle rather than null.
        Bundle args = new Bundle();
        MessageNotifyFragment fragment = new MessageNotifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void assignViews(View view) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initWidgets() {

    }

    @Override
    public void getBundleExtras(Bundle extras) {

    }

    @Override
    public void registerListener() {

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_message_nofity;
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }
}
