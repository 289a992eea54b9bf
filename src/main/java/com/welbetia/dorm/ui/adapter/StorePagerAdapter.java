/*
 * Backs a view pager with a list of NavigateItem entries. Each entry supplies both a page fragment
 * and its title, so the number of pages is the size of the list.
 */
package com.welbetia.dorm.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welbetia.dorm.bean.NavigateItem;

import java.util.List;

public class StorePagerAdapter extends FragmentPagerAdapter{

	private List<NavigateItem> navigateItems;

	public StorePagerAdapter(FragmentManager fm, List<NavigateItem> navs) {
		super(fm);
		// Only the reference is kept, not a copy, so any later change the caller makes to the list
		// changes the pages and the count.
		navigateItems = navs;
	}

	@Override
	public Fragment getItem(int position) {
		return navigateItems.get(position).getmFragment();
	}

	@Override
	public int getCount() {
		return navigateItems.size();
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		// The modulo keeps the index inside the list. For any position below the size it changes
		// nothing: with 3 items, 1 % 3 = 1.
		return navigateItems.get(position%navigateItems.size()).getmTitle();
	}

}
