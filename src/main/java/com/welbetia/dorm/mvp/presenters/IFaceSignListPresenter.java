/*
 * Presenter contract for one face-sign order list: paged loading, inserting a pushed order,
 * grabbing an order and removing a row.
 */
package com.welbetia.dorm.mvp.presenters;

import com.welbetia.dorm.bean.FaceSignOrderInfo;

public interface IFaceSignListPresenter extends IPresenter {
    void loadOrderList(boolean isRefresh, int status);

    void loadPushOrder(String orderNo);

    void grabOrder(FaceSignOrderInfo orderInfo);

    void removeOrderItem(int position);
}
