/*
 * Builds a history pager whose page count comes from the constructor and replaces the default of
 * 2. Position 0 holds OrderItemHistoryFragment.newInstance(0), titled from R.string.yemao. Every
 * other position holds newInstance(1), titled from R.string.drink, so with a count of 3, pages 1
 * and 2 would be alike.
 */
package com.welbetia.dorm.ui.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welbetia.dorm.R;
import com.welbetia.dorm.ui.fragment.BaseFragment;
import com.welbetia.dorm.ui.fragment.OrderItemHistoryFragment;
import com.welbetia.dorm.utilty.StringHelper;

public class HistoryOrderViewPagerAdapter extends FragmentPagerAdapter {

	private int mPageSize = 2;

	public HistoryOrderViewPagerAdapter(FragmentManager fm,int pageSize) {
		super(fm);
		mPageSize = pageSize;
	}

	@Override
	public BaseFragment getItem(int position) {
		return position == 0 ? (OrderItemHistoryFragment.newInstance(0)) : (OrderItemHistoryFragment.newInstance(1));
	}

	@Override
	public int getCount() {
		return mPageSize;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return position == 0 ? StringHelper.ls(R.string.yemao) : StringHelper.ls(R.string.drink);
	}
}
