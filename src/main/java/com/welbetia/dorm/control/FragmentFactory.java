/*
 * Maps the app's tab identifiers to fragments and builds the tab lists for four business sections.
 * Each tab is identified by the ordinal of a FragmentIndex constant. The four list builders put
 * that ordinal into each FragmentItem along with a label and a drawable, and getTabFragment turns
 * the same ordinal back into a new fragment instance. The enum's constant order therefore defines
 * the ids that both sides share.
 */
package com.welbetia.dorm.control;

import android.support.v4.app.Fragment;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.FragmentItem;
import com.welbetia.dorm.module.box.ui.fragment.BoxShopFragment;
import com.welbetia.dorm.module.dorm.ui.fragment.DormShopFragment;
import com.welbetia.dorm.module.dorm.ui.fragment.OrderFragment;
import com.welbetia.dorm.module.maike.ui.fragment.MkAccountFragment;
import com.welbetia.dorm.module.maike.ui.fragment.MkGoodListFragment;
import com.welbetia.dorm.module.maike.ui.fragment.MkSpreadRecordFragment;
import com.welbetia.dorm.module.print.ui.fragment.PrintShopFragment;
import com.welbetia.dorm.module.print.ui.fragment.PurchaseFragment;
import com.welbetia.dorm.module.purchasing.ui.fragment.PurchaseSuppliserListFragment;
import com.welbetia.dorm.module.purchasing.ui.fragment.ShopManagerFragment;
import com.welbetia.dorm.ui.fragment.home.BoxFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentFactory {

    /**定义各tab名称*/
    public enum FragmentIndex {
        //脉客
        mkGoodList, //商品列表
        /**
         * Ordinals follow declaration order across all sections: mkGoodList 0, mkSpreadRecord 1,
         * mkAccount 2, dormOrder 3, and so on to printShop 13. Inserting or moving a constant
         * renumbers every constant after it, which shifts any ordinal already stored in a
         * FragmentItem.
         */
        mkSpreadRecord, //推广记录
        mkAccount, //约团资产

        // 寝室
        dormOrder, //订单处理
        dormPurchase, //我要采购
        dormGoodManager, //商品管理
        dormMyShop, //我的店铺

        // 盒子
        boxManager,//盒子管理
        boxPurchase,//我要采购
        boxGoodManager,//商品管理
        boxMyShop,//我的店铺
        //打印
        printOrder, //订单中心
        printPurchase, //我要采购
        printShop, //我的店铺
    }

    /**
     * Compares the position with each constant's ordinal in turn and returns a new fragment for
     * the first match. A position outside 0..13 matches nothing and returns null, so callers must
     * handle null. Example: position 5 equals dormGoodManager's ordinal and yields
     * ShopManagerFragment.newInstance().
     */
    public static Fragment getTabFragment(int position){
        Fragment fragment = null;

        if(position == FragmentFactory.FragmentIndex.mkGoodList.ordinal()){
            fragment =  MkGoodListFragment.newInstance();
        }else if(position == FragmentFactory.FragmentIndex.mkSpreadRecord.ordinal()){
            fragment = MkSpreadRecordFragment.newInstance();
        }else if(position == FragmentFactory.FragmentIndex.mkAccount.ordinal()){
            fragment = MkAccountFragment.newInstance();
        }
        else if(position == FragmentFactory.FragmentIndex.dormOrder.ordinal()){
            fragment = OrderFragment.newInstance();
        }
        else if(position == FragmentFactory.FragmentIndex.dormPurchase.ordinal()) {//寝室采购
            // The dorm purchase tab (4) and the box purchase tab (8) both build the same supplier
            // list fragment with argument 0, so the two tabs differ only in their id.
            fragment = PurchaseSuppliserListFragment.newInstance(0);
        }
        else if(position == FragmentFactory.FragmentIndex.dormGoodManager.ordinal()) {//寝室商品管理
            fragment = ShopManagerFragment.newInstance();
        }

        else if(position == FragmentFactory.FragmentIndex.dormMyShop.ordinal()){//寝室我的店铺
            fragment = DormShopFragment.newInstance();
        }
        else if(position == FragmentFactory.FragmentIndex.boxManager.ordinal()){
            // Unlike every other branch, BoxFragment is created with its constructor rather than a
            // newInstance factory.
            fragment = new BoxFragment();
        }
        else if(position == FragmentFactory.FragmentIndex.boxPurchase.ordinal()){//盒子采购
            fragment =PurchaseSuppliserListFragment.newInstance(0);
        }
        else if(position==FragmentFactory.FragmentIndex.boxGoodManager.ordinal()){
            // Same fragment type as the dorm goods-management tab at ordinal 5.
            fragment = ShopManagerFragment.newInstance();//盒子商品管理
        }
        else if(position==FragmentFactory.FragmentIndex.boxMyShop.ordinal()){
              fragment = BoxShopFragment.newInstance();//盒子我的店铺
        }
        else if(position == FragmentFactory.FragmentIndex.printOrder.ordinal()){
            // Written fully qualified because the simple name OrderFragment is already imported
            // for the dorm order tab; this is the print module's own order fragment.
            fragment = com.welbetia.dorm.module.print.ui.fragment.OrderFragment.newInstance();;
        }
        else if(position == FragmentFactory.FragmentIndex.printPurchase.ordinal()){
            fragment = PurchaseFragment.newInstance();
        }
        else if(position == FragmentFactory.FragmentIndex.printShop.ordinal()){
            fragment = PrintShopFragment.newInstance();
        }

        return fragment;
    }

    /**脉客*/
    public static List<FragmentItem> getMkFragmentList() {
        // Builds a new list on every call, so a caller may change it without affecting other
        // callers. The ids are ordinals 0, 1 and 2, which getTabFragment maps back to the three
        // maike fragments.
        List<FragmentItem> mTabs = new ArrayList<FragmentItem>();
        mTabs.add(new FragmentItem(FragmentIndex.mkGoodList.ordinal(), "商品列表", 0, true, null, R.drawable.tab_shangpinliebiao));
        mTabs.add(new FragmentItem(FragmentIndex.mkSpreadRecord.ordinal(), "推广记录", 0, true, null, R.drawable.tab_tuiguangjilu));
        mTabs.add(new FragmentItem(FragmentIndex.mkAccount.ordinal(), "约团资产", 0, true, null, R.drawable.tab_yuetuanzichan));
        return mTabs;
    }

    /**寝室*/
    public static List<FragmentItem> getDormFragmentList() {
        // Dorm tabs carry ids 3 to 6, not 0 to 3. The id is the global ordinal, so a tab's id
        // differs from its index in this list.
        List<FragmentItem> mTabs = new ArrayList<FragmentItem>();
        mTabs.add(new FragmentItem(FragmentIndex.dormOrder.ordinal(), "订单处理", 0, true, null, R.drawable.tab_order));
        mTabs.add(new FragmentItem(FragmentIndex.dormPurchase.ordinal(), "我要采购", 0, true, null, R.drawable.tab_caigou));
        mTabs.add(new FragmentItem(FragmentIndex.dormGoodManager.ordinal(), "商品管理", 0, true, null, R.drawable.tab_adm));
        mTabs.add(new FragmentItem(FragmentIndex.dormMyShop.ordinal(), "我的店铺", 0, true, null, R.drawable.tab_dianpu));
        return mTabs;
    }
    /**盒子*/
    public static List<FragmentItem> getBoxFragmentList() {
        // Box tabs carry ids 7 to 10. The purchase, goods and shop tabs reuse the dorm section's
        // labels and drawables.
        List<FragmentItem> mTabs = new ArrayList<FragmentItem>();
        mTabs.add(new FragmentItem(FragmentIndex.boxManager.ordinal(), "盒子管理", 0, true, null, R.drawable.tab_heziguanli));
        mTabs.add(new FragmentItem(FragmentIndex.boxPurchase.ordinal(), "我要采购", 0, true, null, R.drawable.tab_caigou));
        mTabs.add(new FragmentItem(FragmentIndex.boxGoodManager.ordinal(), "商品管理", 0, true, null, R.drawable.tab_adm));
        mTabs.add(new FragmentItem(FragmentIndex.boxMyShop.ordinal(), "我的店铺", 0, true, null, R.drawable.tab_dianpu));
        return mTabs;
    }

    /**打印*/
    public static List<FragmentItem> getPrintFragmentList() {
        // Print tabs carry ids 11 to 13 and there are only three of them. The order tab shares the
        // tab_order drawable with the dorm order tab.
        List<FragmentItem> mTabs = new ArrayList<FragmentItem>();
        mTabs.add(new FragmentItem(FragmentIndex.printOrder.ordinal(), "订单中心", 0, true, null, R.drawable.tab_order));
        mTabs.add(new FragmentItem(FragmentIndex.printPurchase.ordinal(), "我要采购", 0, true, null, R.drawable.tab_caigou));
        mTabs.add(new FragmentItem(FragmentIndex.printShop.ordinal(), "我的店铺", 0, true, null, R.drawable.tab_dianpu));
        return mTabs;
    }
}
