package com.welbetia.dorm.ui.fragment.home;

import android.os.Bundle;

import com.welbetia.dorm.module.purchasing.ui.fragment.PurchaseSuppliserListFragment;

/**
 * 首页tab「补货」：即夜猫店的采购供应商列表
 */
public class ReplenishFragment extends PurchaseSuppliserListFragment {

    public ReplenishFragment() {
        // Every instance, including one rebuilt by the system through this constructor, gets
        // shoptype 0.
        Bundle args = new Bundle();
        args.putInt("shoptype", 0);
        setArguments(args);
    }
}
