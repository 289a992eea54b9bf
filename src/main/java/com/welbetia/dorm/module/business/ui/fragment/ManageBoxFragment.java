/*
 * Box-shop management screen. initGridItem appends four tiles with types 1 to 4, and the grid's
 * click listener looks up the tapped tile by position in chooseItems and opens the screen for its
 * type. The tiles exist only when the base class found a Business, because initGridItem is called
 * only then.
 */
package com.welbetia.dorm.module.business.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.business.Business;
import com.welbetia.dorm.bean.business.ChooseItem;
import com.welbetia.dorm.module.box.ui.activity.BoxListActivity;
import com.welbetia.dorm.module.business.ui.activity.BoxSettingActivity;
import com.welbetia.dorm.module.business.ui.adapter.BusinessChooseAdapter;
import com.welbetia.dorm.module.purchasing.ui.activity.PurchaseSuppliserListActivity;
import com.welbetia.dorm.module.purchasing.ui.activity.ShopManageActivity;

public class ManageBoxFragment extends BaseBizManagerFragment {

    /**
     * Packs the shop type and Business into the arguments that getBundleExtras reads back; passing
     * a null business yields the not-open layout.
     */
    public static ManageBoxFragment newInstance(int shopType, Business business) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_SHOP_TYPE, shopType);
        args.putSerializable(EXTRA_BUSINESS, business);
        ManageBoxFragment fragment = new ManageBoxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initGridItem() {
        ChooseItem banben = new ChooseItem();
        banben.setType(1);
        banben.setImg(R.drawable.lingshiheguanli_icon2);
        banben.setTxt("零食盒管理");

        ChooseItem shangpin = new ChooseItem();
        shangpin.setType(2);
        shangpin.setImg(R.drawable.shangpinguanli_icon);
        shangpin.setTxt("商品管理");

        ChooseItem caigou = new ChooseItem();
        caigou.setType(3);
        caigou.setImg(R.drawable.caigou_icon);
        caigou.setTxt("我要采购");

        ChooseItem custom = new ChooseItem();
        custom.setType(4);
        custom.setImg(R.drawable.group2);
        custom.setTxt("店铺设置");

        // Insertion order fixes grid positions: position 0 holds type 1 and position 3 holds type
        // 4.
        chooseItems.add(banben);
        chooseItems.add(shangpin);
        chooseItems.add(caigou);
        chooseItems.add(custom);

        chooseAdapter = new BusinessChooseAdapter();
        chooseAdapter.setChooseItems(chooseItems);

        mGridView.setAdapter(chooseAdapter);
    }

    @Override
    public void registerListener() {
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChooseItem chooseItem = chooseItems.get(position);

                // Dispatch goes by the item's type rather than its position, and unknown types do
                // nothing. Type 4 passes the business's id and type to BoxSettingActivity.
                switch (chooseItem.getType()) {
                    case 1:
                        BoxListActivity.start(mActivity);
                        break;

                    case 2:
                        ShopManageActivity.start(getActivity());
                        break;

                    case 3:
                        PurchaseSuppliserListActivity.start(getActivity(), 0);
                        break;

                    case 4:
                        BoxSettingActivity.start(getActivity(), business.getId(), business.getType());
                        break;
                }
            }
        });
    }
}
