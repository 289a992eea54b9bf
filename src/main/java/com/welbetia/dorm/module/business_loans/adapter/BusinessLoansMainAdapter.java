package com.welbetia.dorm.module.business_loans.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welbetia.dorm.module.business_loans.fragment.BusinessLoansFragment;

/**
 * 经营贷 / 59钱包 两个页卡
 */
public class BusinessLoansMainAdapter extends FragmentPagerAdapter {
    private String[] mTitles;

    public BusinessLoansMainAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return BusinessLoansFragment.newInstance(position, null);
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
