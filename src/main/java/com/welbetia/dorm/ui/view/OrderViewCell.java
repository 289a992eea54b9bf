/*
 * Holds an order row for a list: cellWithOrderItem makes a new cell when no reusable view is
 * given, and otherwise takes the cell stored as that view's tag, then binds the order item to it
 * on both paths.
 */
package com.welbetia.dorm.ui.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.bean.result.OrderBaseInfo;

public class OrderViewCell {

    public View mView;

    public interface startProcessButtonClickCallback{
        void ProcessClick(OrderBaseInfo orderItem);
    }

    public static OrderViewCell cellWithOrderItem(Activity context,OrderBaseInfo orderItem, View reusableCell, ViewGroup listView, String actNmae) {

        Object cell ;
        if (reusableCell == null) {
            OrderViewCell viewCell = new OrderViewCell(context,listView);
            viewCell.setOrderItem(orderItem, actNmae);
            cell =  viewCell;
        }
        else {
            // Recycled path: the view's tag must hold an OrderViewCell, or the cast throws
            // ClassCastException.
            OrderViewCell viewCell =(OrderViewCell) reusableCell.getTag();
            viewCell.setOrderItem(orderItem, actNmae);
            cell = viewCell;
        }
        return (OrderViewCell) cell;
    }

    public OrderViewCell(Activity context,ViewGroup parent) {


    }

    public void setOrderItem(OrderBaseInfo orderInfo, String actNmae) {

    }


    private void orderProcess() {

    }

    public void setStartProcessButtonClickCallback(startProcessButtonClickCallback block) {

    }


}
