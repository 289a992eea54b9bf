/*
 * Keeps the home screen's tab setup: eleven tab items indexed by ID constants, which of them are
 * shown, and in what order. The constructor reads the saved id list from SharedPreferences, or
 * uses five defaults, then builds allList with one item per index and chooseList in the saved
 * order. An editing screen works on copies from getCopyAllList and getCopyChooseList, or supplies
 * its own list with setCopyChooseList. saveChange then moves those copies into the live lists and
 * stores the new ids. recycle drops the lists and the singleton, so the next getInstance rebuilds
 * from the cache.
 */
package com.welbetia.dorm.control;

import android.support.v4.app.Fragment;

import com.welbetia.dorm.AppDelegate;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.FragmentItem;
import com.welbetia.dorm.ui.fragment.home.BoxFragment;
import com.welbetia.dorm.ui.fragment.home.CashCounterFragment;
import com.welbetia.dorm.ui.fragment.home.CommunityFragment;
import com.welbetia.dorm.ui.fragment.home.FaceSignGroupFragment;
import com.welbetia.dorm.ui.fragment.home.GoodsFragment;
import com.welbetia.dorm.ui.fragment.home.ManageFragment;
import com.welbetia.dorm.ui.fragment.home.MessageFragment;
import com.welbetia.dorm.ui.fragment.home.MyFragment;
import com.welbetia.dorm.ui.fragment.home.OrderFragment;
import com.welbetia.dorm.ui.fragment.home.ReplenishFragment;
import com.welbetia.dorm.ui.fragment.home.StoreFragment;
import com.welbetia.dorm.utilty.DLog;
import com.welbetia.dorm.utilty.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragManager {

    private static final String SP_KEY_CHOOSE = "SP_KEY_CHOOSE";

    /**
     * Ids 0 to 10 double as positions in allList, so the ID constants must stay contiguous from 0.
     */
    private static final int TAB_COUNT = 11;

    private static final int ID_STORE = 0;
    private static final int ID_REPLENISH = 1;
    private static final int ID_GOODS = 2;
    private static final int ID_ORDER = 3;
    private static final int ID_MANAGE = 4;
    private static final int ID_FACE_SIGN = 5;
    private static final int ID_CASHIER = 6;
    private static final int ID_COMMUNITY = 7;
    private static final int ID_MY = 8;
    private static final int ID_MESSAGE = 9;
    private static final int ID_BOX = 10;

    /**
     * Default ids in display order when nothing is cached: 3, 5, 0, 8, 4 are ID_ORDER,
     * ID_FACE_SIGN, ID_STORE, ID_MY and ID_MANAGE.
     */
    private int default0 = 3;
    private int default1 = 5;
    private int default2 = 0;
    private int default3 = 8;
    private int default4 = 4;

    private static HomeFragManager sInstance;

    private List<FragmentItem> allList;
    /**
     * After construction this holds the same item objects as allList; after saveChange it holds
     * the copies taken from copyChooseList.
     */
    private List<FragmentItem> chooseList;

    private List<FragmentItem> copyAllList;
    private List<FragmentItem> copyChooseList;

    private List<FragmentItem> editList;
    private List<FragmentItem> copyEditList;

    private List<FragmentItem> unChooseList;

    private List<Integer> mChooseIds;

    private HomeFragManager() {
        allList = new ArrayList<>();
        chooseList = new ArrayList<>();

        copyAllList = new ArrayList<>();
        copyChooseList = new ArrayList<>();
        editList = new ArrayList<>();

        copyEditList = new ArrayList<>();
        unChooseList = new ArrayList<>();

        // Unchecked cast of the cached object. A missing or empty cache falls back to the
        // defaults, which only saveChange writes back.
        mChooseIds = (List<Integer>) getIdFromCache();
        if (mChooseIds == null || mChooseIds.size() == 0) {
            mChooseIds = getDefaultIds();
        }

        // Marks an item chosen when its id is in mChooseIds; with the defaults, items 0, 3, 4, 5
        // and 8 are chosen.
        for (int i = 0; i < TAB_COUNT; i++) {
            FragmentItem itemBean;
            if (mChooseIds.contains(i)) {
                itemBean = getFragmentItem(i, true);
            } else {
                itemBean = getFragmentItem(i, false);
            }
            allList.add(itemBean);
        }

        // Each cached id is used as an allList index, so an id outside 0 to 10 throws
        // IndexOutOfBoundsException. The order follows the id list, so [3, 5] gives Order and then
        // Face sign.
        for (int i = 0; i < mChooseIds.size(); i++) {
            chooseList.add(allList.get(mChooseIds.get(i)));
        }
    }

    public static HomeFragManager getInstance() {
        if (sInstance == null) {
            synchronized (HomeFragManager.class) {
                sInstance = new HomeFragManager();
            }
        }
        return sInstance;
    }

    /**
     * Returns a new fragment on each call. ID_MANAGE, and any id not matched here (including
     * negative ids or ids above 10), gives a ManageFragment.
     */
    public Fragment getFragment(int index) {
        if (index == ID_STORE) {
            return new StoreFragment();
        } else if (index == ID_REPLENISH) {
            return new ReplenishFragment();
        } else if (index == ID_GOODS) {
            return new GoodsFragment();
        } else if (index == ID_ORDER) {
            return new OrderFragment();
        } else if (index == ID_FACE_SIGN) {
            return new FaceSignGroupFragment();
        } else if (index == ID_CASHIER) {
            return new CashCounterFragment();
        } else if (index == ID_COMMUNITY) {
            return new CommunityFragment();
        } else if (index == ID_MY) {
            return new MyFragment();
        } else if (index == ID_MESSAGE) {
            return new MessageFragment();
        } else if (index == ID_BOX) {
                return new BoxFragment();
        } else {
            return new ManageFragment();
        }
    }

    /**
     * Any index outside 0 to 9 yields the ID_BOX item, so the returned id can differ from the
     * argument.
     */
    public FragmentItem getFragmentItem(int index, boolean isChoose) {
        if (index == ID_STORE) {
            return new FragmentItem(ID_STORE, "店铺", R.drawable.ic_adm_shop_normal, isChoose, new StoreFragment(), R.drawable.tab_store);
        } else if (index == ID_REPLENISH) {
            return new FragmentItem(ID_REPLENISH, "补货", R.drawable.ic_adm_replenishment_normal, isChoose, new ReplenishFragment(), R.drawable.tab_replashment);
        } else if (index == ID_GOODS) {
            return new FragmentItem(ID_GOODS, "商品", R.drawable.ic_adm_commodity_normal, isChoose, new GoodsFragment(), R.drawable.tab_commodity);
        } else if (index == ID_ORDER) {
            return new FragmentItem(ID_ORDER, "订单", R.drawable.ic_adm_order_normal, isChoose, new OrderFragment(), R.drawable.tab_order);
        } else if (index == ID_MANAGE) {
            return new FragmentItem(ID_MANAGE, "管理", R.drawable.ic_adm_personal_normal, isChoose, new ManageFragment(), R.drawable.tab_adm);
        } else if (index == ID_FACE_SIGN) {
            return new FragmentItem(ID_FACE_SIGN, "面签", R.drawable.ic_adm_interview_normal, isChoose, new FaceSignGroupFragment(), R.drawable.tab_interview);
        } else if (index == ID_CASHIER) {
            return new FragmentItem(ID_CASHIER, "收银台", R.drawable.ic_adm_cashier_normal, isChoose, new CashCounterFragment(), R.drawable.tab_cashier);
        } else if (index == ID_COMMUNITY) {
            return new FragmentItem(ID_COMMUNITY, "59社区", R.drawable.ic_adm_community_normal, isChoose, new CommunityFragment(), R.drawable.tab_community);
        } else if (index == ID_MY) {
            return new FragmentItem(ID_MY, "我的", R.drawable.ic_adm_personal_normal, isChoose, new MyFragment(), R.drawable.tab_personal);
        } else if (index == ID_MESSAGE) {
            return new FragmentItem(ID_MESSAGE, "消息", R.drawable.ic_adm_news_normal, isChoose, new MessageFragment(), R.drawable.tab_news);
        } else {
            return new FragmentItem(ID_BOX, "零食盒管理", R.drawable.lingshiheguanli_icon, isChoose, new BoxFragment(), R.drawable.tab_news);
        }
    }

    public List<Integer> getDefaultIds() {
        List<Integer> defaultList = new ArrayList<>();
        defaultList.clear();
        defaultList.add(default0);
        defaultList.add(default1);
        defaultList.add(default2);
        defaultList.add(default3);
        defaultList.add(default4);
        return defaultList;
    }

    /**
     * Refills the reused copyAllList with new FragmentItem wrappers that share their fragment
     * instances with allList. Each call clears the list returned by the previous call.
     */
    public List<FragmentItem> getCopyAllList() {
        copyAllList.clear();
        for (int i = 0; i < allList.size(); i++) {
            FragmentItem copy = allList.get(i);
            FragmentItem itemBean = new FragmentItem(copy.getId(), copy.getTitle(), copy.getResourceId(), copy.isChoose(), copy.getFragment(), copy.getTabResourceId());
            copyAllList.add(itemBean);
        }
        return copyAllList;
    }

    /**
     * saveChange reads copyChooseList, so edits made to the list returned here are what gets
     * saved.
     */
    public List<FragmentItem> getCopyChooseList() {
        copyChooseList.clear();
        for (int i = 0; i < chooseList.size(); i++) {
            FragmentItem copy = chooseList.get(i);
            FragmentItem itemBean = new FragmentItem(copy.getId(), copy.getTitle(), copy.getResourceId(), copy.isChoose(), copy.getFragment(), copy.getTabResourceId());
            copyChooseList.add(itemBean);
        }
        return copyChooseList;
    }

    /**
     * Copies the items from getEditList, which leaves out ManageFragment items, into the reused
     * copyEditList.
     */
    public List<FragmentItem> getCopyEditList() {
        copyEditList.clear();
        for (int i = 0; i < getEditList().size(); i++) {
            FragmentItem copy = getEditList().get(i);
            FragmentItem itemBean = new FragmentItem(copy.getId(), copy.getTitle(), copy.getResourceId(), copy.isChoose(), copy.getFragment(), copy.getTabResourceId());
            copyEditList.add(itemBean);
        }
        return copyEditList;
    }

    /**
     * Call getCopyAllList and then getCopyChooseList or setCopyChooseList first. Otherwise stale
     * or empty copies replace allList and chooseList.
     */
    public void saveChange() {
        allList.clear();
        chooseList.clear();
        mChooseIds.clear();

        for (int i = 0; i < copyAllList.size(); i++) {
            allList.add(copyAllList.get(i));
        }
        for (int i = 0; i < copyChooseList.size(); i++) {
            chooseList.add(copyChooseList.get(i));
            // The ids are rebuilt from copyChooseList, so the saved order is the copy's order.
            mChooseIds.add(copyChooseList.get(i).getId());
        }
        saveIdToCache();
    }

    /**
     * After this, any call on the old instance that touches allList throws NullPointerException,
     * while getInstance builds a fresh instance.
     */
    public void recycle() {
        if (allList != null) {
            allList.clear();
            allList = null;
        }
        if (chooseList != null) {
            chooseList.clear();
            chooseList = null;
        }
        if (copyAllList != null) {
            copyAllList.clear();
            copyAllList = null;
        }
        if (copyChooseList != null) {
            copyChooseList.clear();
            copyChooseList = null;
        }
        sInstance = null;
    }

    private void saveIdToCache() {
        DLog.e("HomeFragManager", mChooseIds+"");
        SharedPreferencesUtil.getInstance(AppDelegate.getApp()).saveObject(SP_KEY_CHOOSE, mChooseIds);
    }

    private Object getIdFromCache() {
        return SharedPreferencesUtil.getInstance(AppDelegate.getApp()).getObject(SP_KEY_CHOOSE);
    }

    /**
     * Replaces the list that saveChange reads; a later getCopyChooseList call clears and refills
     * this same passed-in list.
     */
    public void setCopyChooseList(List<FragmentItem> copyChooseList) {
        this.copyChooseList = copyChooseList;
    }

    /**
     * Filters on each item's isChoose flag, not on membership in chooseList, and refills the
     * reused unChooseList.
     */
    public List<FragmentItem> getUnChooseList() {
        unChooseList.clear();
        for (int i = 0; i < allList.size(); i++) {
            if (!allList.get(i).isChoose()) {
                unChooseList.add(allList.get(i));
            }
        }
        return unChooseList;
    }

    public List<FragmentItem> getAllList() {
        return allList;
    }

    /**
     * Builds a new list on each call; this local variable shadows the editList field.
     */
    public List<FragmentItem> getEditList() {
        List<FragmentItem> editList = new ArrayList<>();
        for (FragmentItem item : allList) {
            if (!(item.getFragment() instanceof ManageFragment)) {
                editList.add(item);
            }
        }

        return editList;
    }

    public List<FragmentItem> getChooseList() {
        return chooseList;
    }

    /**
     * Returns false for GoodsFragment, MessageFragment and ReplenishFragment, and true for every
     * other argument, including null.
     */
    public boolean isOpen(Fragment fragment) {
        return (!(fragment instanceof GoodsFragment) && !(fragment instanceof MessageFragment) && !(fragment instanceof ReplenishFragment));
    }
}
