/*
 * A single shared shopping cart for one supplier's goods, exposed to data binding. allList holds
 * every good from the loaded categories and mList holds the cart entries. plus, minus, clear and
 * getExpired change mList, then allListDetail copies each cart count onto the goods in allList
 * with the same rid (zero when absent). After that, get recomputes the total count, the total
 * amount and what is still missing to reach min_amount, and each value goes through a setter that
 * notifies bound views. closeSupplierDetail empties the cart and the goods and resets the minimum.
 */
package com.welbetia.dorm.module.purchasing.control;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.bean.purchase.SupplierShop;
import com.welbetia.dorm.bean.purchase.SupplierShopCategary;
import com.welbetia.dorm.bean.purchase.submitData;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SupplierShopManage extends BaseObservable implements Serializable {

    /**
     * Created on first getInstance call; every caller then shares this one cart.
     */
    private static SupplierShopManage sInstance;
    @SerializedName("leftAmount")
    public double leftAmount;
    @SerializedName("total_count")
    public int totalCount;
    @SerializedName("total_amount")
    public double totalAmount;
    /**
     * Minimum order amount; leftAmount is this minus totalAmount and turns negative once the cart
     * exceeds it.
     */
    private double min_amount;

    List<SupplierShopCategary> catagaryList = new ArrayList<>();
    private List<SupplierShop> allList = new ArrayList<>();
    /**
     * Cart entries whose selectnum is the quantity; plus adds an entry only when no entry with the
     * same rid is already present.
     */
    private List<SupplierShop> mList = new ArrayList<>();

    public List<SupplierShopCategary> getCatagaryList() {
        return catagaryList;
    }

    public void setCatagaryList(List<SupplierShopCategary> catagaryList) {
        this.catagaryList = catagaryList;

        // The repos of every category are appended, so calling this twice without
        // closeSupplierDetail keeps the earlier goods in allList as well.
        for (int i = 0; i < catagaryList.size(); i++) {
            if (allList != null) {
                allList.addAll(catagaryList.get(i).getRepos());
            }
        }

        // Syncs the newly loaded goods with counts already in the cart.
        allListDetail();
    }

    public double getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(double min_amount) {
        // Recomputing at once keeps leftAmount in step with the new minimum.
        this.min_amount = min_amount;
        get();
    }

    private SupplierShopManage() {
    }

    public static SupplierShopManage getInstance() {
        if (sInstance == null) {
            sInstance = new SupplierShopManage();
        }
        return sInstance;
    }

    public List<SupplierShop> getmList() {
        return mList;
    }

    public void setmList(List<SupplierShop> mList) {
        // Only the cart reference is replaced; counts on allList goods stay as they were until
        // allListDetail next runs.
        this.mList = mList;
        get();
    }

    /**
     * Compares every good with every cart entry by rid; if several cart entries share a rid, the
     * last one's count is the one kept.
     */
    private void allListDetail() {
        for (SupplierShop allBean : allList) {
            boolean isExit = false;
            for (SupplierShop carBean : mList) {
                if (carBean.getRid() == allBean.getRid()) {
                    allBean.setSelectnum(carBean.getSelectnum());
                    isExit = true;
                }
            }
            if (!isExit) {
                allBean.setSelectnum(0);
            }
        }
    }


    /**
     * 增加操作
     */
    public void plus(SupplierShop good) {
        boolean has = false;
        // Matching is by rid, not by object: an existing entry is raised by one, otherwise the
        // passed good itself becomes the cart entry with count 1.
        for (SupplierShop carBean : mList) {
            if (carBean.getRid() == good.getRid()) {
                carBean.setSelectnum(carBean.getSelectnum() + 1);
                has = true;
            }
        }
        if (!has) {
            good.setSelectnum(1);
            mList.add(good);
        }

        allListDetail();

        get();

    }


    @Bindable
    public double getLeftAmount() {
        return leftAmount;
    }


    public void setLeftAmount(double leftAmount) {
        this.leftAmount = leftAmount;
        notifyPropertyChanged(147);
    }


    @Bindable
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        notifyPropertyChanged(275);
    }

    @Bindable
    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
        notifyPropertyChanged(274);
    }

    /**
     * 减少操作
     */
    public void minus(SupplierShop good) {
        boolean needRemove = false;
        int removePosition = 0;
        // A count above 1 is lowered in place, while a count of exactly 1 only marks the index,
        // and removal waits until after the loop so indices stay valid. For example, 2 becomes 1,
        // and 1 removes the entry. A good not in the cart changes nothing.
        for (int i = 0; i < mList.size(); i++) {
            SupplierShop carBean = mList.get(i);
            if (carBean.getRid() == good.getRid()) {
                if (carBean.getSelectnum() > 1) {
                    carBean.setSelectnum(carBean.getSelectnum() - 1);
                } else if (carBean.getSelectnum() == 1) {
                    needRemove = true;
                    removePosition = i;
                }
            }
        }
        if (needRemove) {
            // The passed good is set to zero, not the removed entry; allListDetail then zeroes the
            // allList good with that rid.
            good.setSelectnum(0);
            mList.remove(removePosition);
        }

        allListDetail();

        get();
    }


    /**
     * Example: entries priced 2.5 with count 2 and 4 with count 1 give count 3 and amount 9.0, and
     * with min_amount 20 leftAmount becomes 11.0.
     */
    private void get() {
        int count = 0;
        double momey = 0;
        for (SupplierShop bean : mList) {
            count += bean.getSelectnum();
            momey += bean.getRepo_price() * bean.getSelectnum();
        }
        setTotalCount(count);
        setTotalAmount(momey);
        // Reads the total back through the getter, so this must run after setTotalAmount.
        double left = min_amount - getTotalAmount();
        setLeftAmount(left);
    }


    /**
     * 根据ID获得已经选的个数
     */
    public int getNumber(SupplierShop good) {
        // Returns 0 when no cart entry has the good's rid; when several do, the last one's count
        // is returned.
        int num = 0;
        for (SupplierShop carBean : mList) {
            if (carBean.getRid() == good.getRid()) {
                num = carBean.getSelectnum();
            }
        }
        return num;
    }

    /** * 清空 */
    public void clear() {
        // Counts are zeroed before the entries leave the cart, since plus may have put the very
        // objects held in allList into it.
        for (SupplierShop bean : mList) {
            bean.setSelectnum(0);
        }
        mList.removeAll(mList);

        for (SupplierShop bean : allList) {
            bean.setSelectnum(0);
        }

        allListDetail();
        get();
    }


    //商家详情页关闭
    public void closeSupplierDetail() {
        clear();

        allList.clear();
        // With allList empty and the minimum at 0, the next supplier's setCatagaryList starts
        // afresh.
        min_amount = 0;

    }


    public List<SupplierShop> getExpired(List<Integer> rids) {
        List<SupplierShop> expired = new ArrayList<>();

        for (int j = 0; j < rids.size(); j++) {

            // Walks mList backwards so removing index i does not shift the entries still to be
            // checked. Each rid takes out every cart entry that has it, and rids not in the cart
            // add nothing.
            for (int i = mList.size() - 1; i >= 0; i--) {
                SupplierShop supplierShop = mList.get(i);
                if (supplierShop.getRid() == rids.get(j)) {
                    expired.add(supplierShop);
                    mList.remove(i);
                }
            }
        }

        allListDetail();
        get();

        return expired;
    }

    public String getJson() {

        List<submitData> datas = new ArrayList<>();

        for (SupplierShop item : mList) {
            // One record per cart entry in cart order, holding id, rid and count; an empty cart
            // serialises to an empty JSON array.
            datas.add(new submitData(item.getId(), item.getRid(), item.getSelectnum()));
        }

        // Uses the shared Gson from OkParamManager, so the output follows its settings.
        Gson gson = OkParamManager.getGson();
        String itemsJson = gson.toJson(datas);

        return itemsJson;
    }
}
