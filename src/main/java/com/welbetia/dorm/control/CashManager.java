package com.welbetia.dorm.control;

import com.welbetia.dorm.bean.result.GoodsBean;
import com.welbetia.dorm.bean.result.ShopGoodStocks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 收银台购物车：按商品 rid 记录，数量存在购物车中商品的 num 里
 */
public class CashManager {

    private static CashManager instance = null;

    private final ArrayList<GoodsBean> mCarList = new ArrayList<>();

    private CashManager() {

    }

    public static CashManager getInstance() {
        if (instance == null) {
            instance = new CashManager();
        }
        return instance;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers alter the cart.
     */
    public List<GoodsBean> getCarList() {
        return mCarList;
    }

    public void clear() {
        mCarList.clear();
    }

    /**
     * Items match by rid alone, so two GoodsBean objects with the same rid share one cart line.
     */
    private GoodsBean find(GoodsBean good) {
        for (GoodsBean item : mCarList) {
            if (item.getRid() == good.getRid()) {
                return item;
            }
        }
        return null;
    }

    public int getNumber(GoodsBean good) {
        GoodsBean item = find(good);
        return item == null ? 0 : item.getNum();
    }

    public void addToCar(GoodsBean good) {
        GoodsBean item = find(good);
        if (item == null) {
            // The passed object itself is stored with num reset to 1, so it becomes the cart line.
            good.setNum(1);
            mCarList.add(good);
        } else {
            item.setNum(item.getNum() + 1);
        }
    }

    public void reduceFromCar(GoodsBean good) {
        GoodsBean item = find(good);
        if (item == null) {
            return;
        }
        item.setNum(item.getNum() - 1);
        // The line is dropped once its count reaches 0, so reduceFromCar never leaves
        // zero-quantity items.
        if (item.getNum() <= 0) {
            mCarList.remove(item);
        }
    }

    /**
     * 服务器返回的实际库存：更新库存，数量超出库存的减到库存，库存为 0 的移出购物车
     */
    public void setNewStocks(List<ShopGoodStocks> stocks) {
        if (stocks == null) {
            return;
        }
        for (ShopGoodStocks stock : stocks) {
            // The iterator lets lines be removed during the scan without
            // ConcurrentModificationException.
            Iterator<GoodsBean> iterator = mCarList.iterator();
            while (iterator.hasNext()) {
                GoodsBean item = iterator.next();
                if (item.getRid() == stock.getRid()) {
                    item.setStock(stock.getNum());
                    // For example, num 5 with stock 3 becomes 3. Stock 0 makes num 0, and the line
                    // is removed.
                    if (item.getNum() > stock.getNum()) {
                        item.setNum(stock.getNum());
                    }
                    if (item.getNum() <= 0) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    public float getTotalAmount() {
        float amount = 0;
        for (GoodsBean item : mCarList) {
            amount += item.getPrice() * item.getNum();
        }
        return amount;
    }

    public int getTotalCount() {
        int count = 0;
        for (GoodsBean item : mCarList) {
            count += item.getNum();
        }
        return count;
    }
}
