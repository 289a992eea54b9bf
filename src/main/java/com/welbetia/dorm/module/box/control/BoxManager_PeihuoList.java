/*
 * Lazily created singleton with two BoxGood lists: mList, filled from clones of a source list, and
 * tempList, a working list whose counts live in each item's quantity field. plustemp and minustemp
 * raise and lower counts in tempList, where minustemp stops at 0 instead of removing. clearZero
 * then moves each zero-count item out of tempList to the front of BoxManager_PeihuoAdd's aList.
 * The totals and count lookups read tempList.
 */
package com.welbetia.dorm.module.box.control;

import com.welbetia.dorm.bean.box.BoxGood;

import java.util.ArrayList;
import java.util.List;

public class BoxManager_PeihuoList {

    private static BoxManager_PeihuoList sInstance;
    private List<BoxGood> mList = new ArrayList<>();
    private List<BoxGood> tempList = new ArrayList<>();

    private BoxManager_PeihuoList(){}
    public static BoxManager_PeihuoList getInstance(){
        if (sInstance == null){
            sInstance = new BoxManager_PeihuoList();
        }
        return sInstance;
    }

    public void setmList(List<BoxGood> mLists) {
        // Builds a new list from each item's clone() result instead of keeping mLists, so later
        // adds or removes on mLists leave mList unchanged.
        mList = new ArrayList<>();
        for (int i = 0; i < mLists.size(); i++) {
            mList.add((BoxGood) mLists.get(i).clone());
        }
    }

    public void setTempList(List<BoxGood> tempList) {
        // Unlike setmList, stores the given list itself, so changes made here show up in the
        // caller's list.
        this.tempList = tempList;
    }


    public void plustemp(BoxGood boxGood) {
        boolean has = false;
        for (BoxGood carBean : tempList) {
            if (carBean.getRid() == boxGood.getRid()) {
                carBean.setQuantity(carBean.getQuantity() + 1);
                has = true;
            }
        }
        if (!has) {
            boxGood.setQuantity(1);
            tempList.add(boxGood);
        }
    }

    public void minustemp(BoxGood boxGood){
        for(int i = 0; i < tempList.size(); i++){
            BoxGood carBean = tempList.get(i);
            // A count already at 0 is left alone, so it never goes negative; zero entries stay
            // until clearZero runs.
            if (carBean.getRid() == boxGood.getRid() && carBean.getQuantity() >= 1){
                carBean.setQuantity(carBean.getQuantity() - 1);
            }
        }
    }

    public void clearZero(){
        // Walks from the end so remove(i) skips nothing, and inserting at index 0 during this
        // reverse walk keeps the items' original order, e.g. zero items [x, y] end up as [x, y,
        // ...] at the front of aList.
        for (int i = tempList.size() - 1; i >= 0; i--){
            if (tempList.get(i).getQuantity() == 0){
                BoxManager_PeihuoAdd.getInstance().getaList().add(0,tempList.get(i));
                tempList.remove(i);
            }
        }
    }


    public List<BoxGood> getList() {
        // Replaces a null list with an empty one, so callers never receive null.
        if(mList==null){
            mList = new ArrayList<>();
        }
        return mList;
    }

    public List<BoxGood> getListtemp() {
        if(tempList==null){
            tempList = new ArrayList<>();
        }
        return tempList;
    }

    /**
     * Swaps the mList entry with a matching rid for the passed object and carries over the stored
     * quantity, e.g. an entry at 4 is replaced by boxGood with its quantity set to 4.
     */
    public void updateGood(BoxGood boxGood){
        boolean has = false;
        int num = 0, removePosition = -1;
        for(int i = 0; i < mList.size(); i++){
            BoxGood carBean = mList.get(i);
            if(carBean.getRid() == boxGood.getRid()){
                num = carBean.getQuantity();
                boxGood.setQuantity(num);
                mList.set(i,boxGood);
                has = true;
                removePosition = i;
            }
        }
        if (!has && removePosition >= 0){
            mList.remove(removePosition);
        }
    }

    public int getNumber(BoxGood boxGood){
        int num=0;
        for(BoxGood carBean:tempList){
            if(carBean.getRid() == boxGood.getRid()){
                num = carBean.getQuantity();
            }
        }
        return num;
    }

    public int getNumbertemp(BoxGood boxGood){
        int num=0;
        for(BoxGood carBean:tempList){
            if(carBean.getRid() == boxGood.getRid()){
                num = carBean.getQuantity();
            }
        }
        return num;
    }

    public double getTotalAmount() {
        double amount = 0;
        for (BoxGood bean : tempList) {
            amount += bean.getQuantity() * bean.getPrice();
        }
        return amount;
    }

    public int getTotalCount() {
        int count = 0;
        for (BoxGood bean : tempList) {
            count += bean.getQuantity();
        }
        return count;
    }

    public void clear(){
        // Zeroes every item before emptying mList, so callers still holding those objects see a
        // count of 0.
        for(BoxGood good : mList){
            good.setQuantity(0);
        }
        mList.removeAll(mList);
    }

    public void cleartemp(){
        // Zeroes every item first, for the same reason as clear, before emptying tempList.
        for(BoxGood good : tempList){
            good.setQuantity(0);
        }
        tempList.clear();
    }

}
