/*
 * Keeps one ShopBean for each business in a single, lazily created instance, so that different
 * screens can read the same current shop data. Setters store each bean, and getShop chooses one by
 * numeric business id.
 */
package com.welbetia.dorm.control;

import com.welbetia.dorm.bean.result.shop.ShopBean;

/**
 * 店铺状态管理类，包含各店铺数据状态
 */
public class ShopManager {

    /**
     * Created on the first sharedManager call and reused afterwards.
     */
    private static ShopManager instance = null;

    /**
     * Each bean stays null until its setter runs.
     */
    private ShopBean dormShop;
    private ShopBean drinkShop;
    private ShopBean printShop;

    private ShopManager() {

    }

    public static ShopManager sharedManager() {
        if (instance == null) {
            instance = new ShopManager();
        }
        return instance;
    }

    // 0: 寝室, 1: 饮品, 2: 打印
    public ShopBean getShop(int businessId) {
        // Any business id other than 0, 1 or 2 returns null, as does an id whose shop has not been
        // set.
        ShopBean bean = null;
        if (businessId == 0) {
            bean = getDormShop();
        } else if (businessId == 1) {
            bean = getDrinkShop();
        } else if (businessId == 2) {
            bean = getPrintShop();
        }
        return bean;
    }

    public ShopBean getDormShop() {
        return dormShop;
    }

    public void setDormShop(ShopBean dormShop) {
        this.dormShop = dormShop;
    }

    public ShopBean getDrinkShop() {
        return drinkShop;
    }

    public void setDrinkShop(ShopBean drinkShop) {
        this.drinkShop = drinkShop;
    }

    public ShopBean getPrintShop() {
        return printShop;
    }

    public void setPrintShop(ShopBean printShop) {
        this.printShop = printShop;
    }
}
