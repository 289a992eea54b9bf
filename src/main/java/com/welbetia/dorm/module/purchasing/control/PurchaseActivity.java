/*
 * Keeps two static lists of open activities so a run of screens can be closed together. Screens
 * register with addAc for input pages or with addPurchase. clear finishes and empties only the
 * input-page list, while clearPurchase finishes and empties both lists. Because the lists are
 * static and shared, registrations last until one of the clear methods runs.
 */
package com.welbetia.dorm.module.purchasing.control;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PurchaseActivity {


    /**
     * Public static lists with no locking; entries keep registration order, and an activity added
     * twice appears twice.
     */
    public static List<Activity> checkList = new ArrayList<Activity>();
    public static List<Activity> purchaseList = new ArrayList<Activity>();

    /**
     * 信息录入页面添加
     *
     * @param activity
     */
    public static void addAc(Activity activity) {
        checkList.add(activity);
    }

    public static void addPurchase(Activity activity) {
        purchaseList.add(activity);
    }


    /**
     * 清楚信息录入页面
     */
    public static void clear() {

        if (checkList.size() > 0) {
            for (Activity ac : checkList) {
                if (ac != null) {
                    System.out.println("-------" + ac.getLocalClassName());
                }
                ac.finish();
            }
            // Emptying after finishing drops the references, so the same activities are not
            // finished again on a later call.
            checkList.clear();
        }
    }

    public static void clearPurchase() {
        if (checkList.size() > 0) {
            for (Activity ac : checkList) {
                if (ac != null) {
                    ac.finish();
                }
            }
            checkList.clear();
        }

        if (purchaseList.size() > 0) {
            for (Activity ac : purchaseList) {
                if (ac != null) {
                    ac.finish();
                }
            }
            purchaseList.clear();
        }
    }
}
