/*
 * Lazily created singleton holding two BoxGood lists, aList and bList, where bList is a working
 * selection whose counts live in each item's quantity field. plustemp and minustemp raise and
 * lower counts in bList, adding an item at 1 and removing it when a count of 1 is lowered.
 * getNumber, getTotalCount and getTotalAmount read bList. dealBox drops from aList every item
 * whose rid appears in bList, and BoxManager_PeihuoList.clearZero puts zero-count items back at
 * the front of aList.
 */
package com.welbetia.dorm.module.box.control;

import com.welbetia.dorm.bean.box.BoxGood;

import java.util.ArrayList;
import java.util.List;

public class BoxManager_PeihuoAdd {

    private static BoxManager_PeihuoAdd sInstance;
    private List<BoxGood> aList = new ArrayList<>();
    private List<BoxGood> bList = new ArrayList<>();
    private boolean isFirst = true;

    private BoxManager_PeihuoAdd(){}
    public static BoxManager_PeihuoAdd getInstance(){
        if (sInstance == null){
            sInstance = new BoxManager_PeihuoAdd();
        }
        return sInstance;
    }

    public List<BoxGood> getaList() {
        return aList;
    }

    public void setaList(List<BoxGood> aList) {
        this.aList = aList;
    }

    public List<BoxGood> getbList() {
        return bList;
    }

    public void setbList(List<BoxGood> bList) {
        this.bList = bList;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void plustemp(BoxGood boxGood){
        boolean has = false;
        for(BoxGood carBean:bList){
            if(carBean.getRid() == boxGood.getRid()){
                carBean.setQuantity(carBean.getQuantity() + 1);
                has = true;
            }
        }
        if (!has){
            boxGood.setQuantity(1);
            bList.add(boxGood);
        }
    }

    /**
     * Only the matching position is recorded during the loop, and removal waits until after it so
     * the indices being walked stay valid. Example: bList rids [5, 7], minustemp on 7 at quantity
     * 1 removes index 1, leaves [5] and sets the caller's item to 0.
     */
    public void minustemp(BoxGood boxGood){
        int size = bList.size();
        int removePosition = 0;
        boolean needRemove = false;
        for(int i = 0; i < size; i++){
            BoxGood carBean = bList.get(i);
            if(carBean.getRid() == boxGood.getRid()){
                if (carBean.getQuantity() > 1){
                    carBean.setQuantity(carBean.getQuantity() - 1);
                }else if (carBean.getQuantity() == 1){
                    needRemove = true;
                    removePosition = i;
                }
            }
        }
        if (needRemove){
            boxGood.setQuantity(0);
            bList.remove(removePosition);
        }
    }

    public void dealBox(){
        for(int i = 0; i < bList.size(); i++){
            // Walks aList backwards so removing index j does not shift entries not yet checked.
            for (int j = aList.size() - 1; j >= 0; j--){
                if (bList.get(i).getRid() == aList.get(j).getRid()){
                    aList.remove(j);
                }
            }
        }
    }



    public int getNumber(BoxGood boxGood){
        int num=0;
        for(BoxGood carBean:bList){
            if(carBean.getRid() == boxGood.getRid()){
                num = carBean.getQuantity();
            }
        }
        return num;
    }

    public double getTotalAmount() {
        double amount = 0;
        for (BoxGood bean : bList) {
            // e.g. quantities 2 and 3 at prices 1.5 and 4.0 give 2 * 1.5 + 3 * 4.0 = 15.0.
            amount += bean.getQuantity() * bean.getPrice();
        }
        return amount;
    }

    public int getTotalCount() {
        int count = 0;
        for (BoxGood bean : bList) {
            count += bean.getQuantity();
        }
        return count;
    }

    public void clear(){
        // Empties both lists without resetting the quantities held by the item objects.
        aList.removeAll(aList);
        bList.removeAll(bList);
    }

    public void cleartemp(){
        bList.removeAll(bList);
    }

}
