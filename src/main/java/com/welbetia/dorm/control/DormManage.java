/*
 * Singleton holding two groups of entries, general dorm and drinking water, each as one
 * Dormentries object plus a list of DormEntryInfo. Callers reach it through sharedManager, and the
 * getters return the held lists themselves, so changes made through a returned list are seen by
 * every later caller. getOffDormEntryInfo scans both lists for the first entry whose status value
 * is 0.
 */
package com.welbetia.dorm.control;

import com.welbetia.dorm.bean.result.DormEntryResult;

import java.util.ArrayList;
import java.util.List;

public class DormManage {

    public interface DormEntryManagerListener {
        void requestResult(boolean success, String message);
    }

    private static DormManage instance = null;
    public static DormManage sharedManager() {
        if (instance == null) {
            instance = new DormManage();
        }
        return instance;
    }

    private DormEntryResult.Dormentries dormEntry;
    private DormEntryResult.Dormentries drinkEntry;

    private List<DormEntryResult.DormEntryInfo> dormEntries = new ArrayList<>();
    private List<DormEntryResult.DormEntryInfo> drinkEntries = new ArrayList<>();// 饮用水

    public DormManage() {
    }

    public List<DormEntryResult.DormEntryInfo> getDrinkEntries() {
        return drinkEntries;
    }

    public List<DormEntryResult.DormEntryInfo> getDormEntries() {
        return dormEntries;
    }

    public DormEntryResult.Dormentries getDrinkEntry() {
        return drinkEntry;
    }

    public DormEntryResult.Dormentries getDormEntry() {
        return dormEntry;
    }

    /**
     * Checks dormEntries before drinkEntries, so a status-0 dorm entry wins over a drinking-water
     * one. Returns null when neither list has one, and an entry with a null status throws
     * NullPointerException.
     */
    public DormEntryResult.DormEntryInfo getOffDormEntryInfo() {
        DormEntryResult.DormEntryInfo mDormEntry = null;
        for (DormEntryResult.DormEntryInfo dormEntry : dormEntries) {
            if (dormEntry.getStatus().getValue() == 0) {
                mDormEntry = dormEntry;
                break;
            }
        }

        if (mDormEntry == null) {
            for (DormEntryResult.DormEntryInfo dormEntry : drinkEntries) {
                if (dormEntry.getStatus().getValue() == 0) {
                    mDormEntry = dormEntry;
                    break;
                }
            }
        }
        return mDormEntry;
    }
}
