/*
 * Shows a grid of three shop-management entries and opens the activity that matches the entry
 * tapped. newInstance puts the shop type and the Business into the fragment arguments.
 * initGridItem builds the entries into the inherited chooseItems list and binds them to the grid
 * through a new adapter. registerListener then maps each tapped entry's type code to its screen.
 */
package com.welbetia.dorm.module.business.ui.fragment;

import android.os.Bundle;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.business.Business;
import com.welbetia.dorm.bean.business.ChooseItem;
import com.welbetia.dorm.module.business.ui.activity.DormSettingActivity;
import com.welbetia.dorm.module.business.ui.adapter.BusinessChooseAdapter;
import com.welbetia.dorm.module.purchasing.ui.activity.PurchaseSuppliserListActivity;
import com.welbetia.dorm.module.purchasing.ui.activity.ShopManageActivity;

public class ManageDormFragment extends BaseBizManagerFragment {


    /**
     * The type is stored under "EXTRA_SHOP_TYPE" and the business under "EXTRA_BUSINESS", so any
     * reader of these arguments must use the same keys.
     */
    public static ManageDormFragment newInstance(int type, Business business) {
        Bundle args = new Bundle();
        args.putInt("EXTRA_SHOP_TYPE", type);
        args.putSerializable("EXTRA_BUSINESS", business);
        ManageDormFragment fragment = new ManageDormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initGridItem() {
        // Type codes 1, 2 and 3 are the values the switch in registerListener dispatches on, so
        // changing a code here needs the matching case changed there.
        ChooseItem dormSetting = new ChooseItem();
        dormSetting.setType(1);
        dormSetting.setImg(R.drawable.group2);
        dormSetting.setTxt("店铺设置");
        //  shop_manage
        ChooseItem dormManager = new ChooseItem();
        dormManager.setType(2);
        dormManager.setImg(R.drawable.shangpinguanli_icon);
        dormManager.setTxt("商品管理");
        ChooseItem myPurchase = new ChooseItem();
        myPurchase.setType(3);
        myPurchase.setImg(R.drawable.caigou_icon);
        myPurchase.setTxt("我要采购");
        // Insertion order sets grid order, and each call appends three more entries to the
        // inherited list.
        chooseItems.add(dormSetting);
        chooseItems.add(dormManager);
        chooseItems.add(myPurchase);

        chooseAdapter = new BusinessChooseAdapter();
        chooseAdapter.setChooseItems(chooseItems);
        mGridView.setAdapter(chooseAdapter);
    }

    @Override
    public void registerListener() {
        mGridView.setOnItemClickListener((parent, view, pos, id) -> {
            // The entry is looked up by grid position and then by type, so reordering the entries
            // keeps the right screen for each one. A type with no case does nothing.
            switch (chooseItems.get(pos).getType()) {
                case 1:
                    // Reads the inherited business field, which must be non-null by the time the
                    // settings entry is tapped.
                    DormSettingActivity.start(getActivity(), business.getId(),business.getType());
                    break;
                case 2:
                    ShopManageActivity.start(getActivity());
                    break;
                case 3:
                    PurchaseSuppliserListActivity.start(getActivity(), 0);
                    break;
            }
        });
    }
}
