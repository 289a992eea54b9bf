/*
 * Lazily created singleton that tallies CheckGood items by rid, keeping each count in the item's
 * own leftNumber field. plus adds an item on first sight or raises the matching entries by one.
 * minus lowers them to zero without removing anything from the list. getNumber and getTotalCount
 * read the counts back, so entries at zero stay in the list but add nothing to totals.
 */
package com.welbetia.dorm.module.box.control;

import com.welbetia.dorm.bean.box.CheckGood;

import java.util.ArrayList;
import java.util.List;

public class BoxManager_Check {

    private static BoxManager_Check sInstance;
    private List<CheckGood> mList = new ArrayList<>();

    private BoxManager_Check() {
    }

    public static BoxManager_Check getInstance() {
        if (sInstance == null) {
            sInstance = new BoxManager_Check();
        }
        return sInstance;
    }

    public List<CheckGood> getmList() {
        return mList;
    }

    public void setmList(List<CheckGood> mList) {
        this.mList = mList;
    }


    public void plus(CheckGood boxGood) {
        boolean has = false;
        for (CheckGood carBean : mList) {
            if (carBean.getRid() == boxGood.getRid()) {
                carBean.setLeftNumber(carBean.getLeftNumber() + 1);
                has = true;
            }
        }
        if (!has) {
            // A new item starts at 1 whatever its earlier leftNumber, and the passed object itself
            // is stored, so later count changes show on the caller's reference.
            boxGood.setLeftNumber(1);
            mList.add(boxGood);
        }
    }


    public void minus(CheckGood boxGood) {
        int size = mList.size();
        boolean needRemove = false;
        for (int i = 0; i < size; i++) {
            CheckGood carBean = mList.get(i);
            if (carBean.getRid() == boxGood.getRid()) {
                if (carBean.getLeftNumber() > 1) {
                    carBean.setLeftNumber(carBean.getLeftNumber() - 1);
                } else if (carBean.getLeftNumber() == 1) {
                    carBean.setLeftNumber(0);
                    needRemove = true;
                }
            }
        }
        // When a count drops from 1 to 0, the caller's object is zeroed too, covering the case
        // where it is a different instance from the list entry.
        if (needRemove) {
            boxGood.setLeftNumber(0);
        }
    }



    public int getNumber(CheckGood boxGood){
        int num=0;
        for(CheckGood carBean:mList){
            if(carBean.getRid() == boxGood.getRid()){
                num = carBean.getLeftNumber();
            }
        }
        return num;
    }



    public int getTotalCount() {
        int count = 0;
        for (CheckGood bean : mList) {
            count += bean.getLeftNumber();
        }
        return count;
    }

    /**
     * Zeroes counts but keeps the items, so a later plus on the same rid finds the entry and
     * raises it from 0 to 1 instead of adding it again.
     */
    public void clear(){
        for (CheckGood good : mList){
            good.setLeftNumber(0);
        }
    }

}
