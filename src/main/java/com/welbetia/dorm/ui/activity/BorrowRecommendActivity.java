/*
 * Hosts two tabs in a FragmentTabHost, one showing BorrowSubmitInfoFragment and one showing
 * BorrowSubmitListFragment, each labelled by a styled TextView indicator. onCreate inflates the
 * layout first because initView looks up the tab host in it; the token and account callbacks do
 * nothing here.
 */
package com.welbetia.dorm.ui.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.Gravity;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.ui.fragment.BorrowSubmitInfoFragment;
import com.welbetia.dorm.ui.fragment.BorrowSubmitListFragment;

public class BorrowRecommendActivity extends BaseActivity {

    /**
     * Tab tags that FragmentTabHost uses to tell the tabs apart, so the two values must differ.
     */
    private final String _TAB_SPEC_INFO = "info";
    private final String _TAB_SPEC_LIST = "list";

    private FragmentTabHost mTabHost;

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object arg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrow_recommend);
        initView();
    }

    private void initView() {
        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must run before any addTab, binding the host to the support fragment manager and
        // to the container where the selected tab's fragment is placed.
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        mTabHost.addTab(mTabHost.newTabSpec(_TAB_SPEC_INFO)
                .setIndicator(tabIndicator(R.string.submit_info)), BorrowSubmitInfoFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec(_TAB_SPEC_LIST)
                .setIndicator(tabIndicator(R.string.submitted_list)), BorrowSubmitListFragment.class, null);
    }

    /**
     * Builds a centred tab label from a string resource, with text colour and background taken
     * from resources whose look can vary with the view's state.
     */
    private TextView tabIndicator(int indicator) {
        TextView tabIndicator = new TextView(this);
        tabIndicator.setText(indicator);
        tabIndicator.setGravity(Gravity.CENTER);
        tabIndicator.setTextSize(16);
        ColorStateList stateList = getResources().getColorStateList(R.color.text_tab_widget);
        tabIndicator.setTextColor(stateList);
        tabIndicator.setPadding(0, 32, 0, 32);
        tabIndicator.setBackgroundResource(R.drawable.bg_tab_widget);
        tabIndicator.setPadding(0, 32, 0, 32);
        return tabIndicator;
    }
}
