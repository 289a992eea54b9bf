/*
 * Receives the presenter's results: one success and one failure callback per statistics request,
 * always on the main thread.
 */
package com.welbetia.dorm.module.box.mvp.view;

import com.welbetia.dorm.module.box.bean.BoxStatistics;
import com.welbetia.dorm.module.dorm.bean.PurchaseStatistics;

public interface IBoxShopView {
    void requestBoxStatisticsSuccess(BoxStatistics data);

    void requestBoxStatisticsFailed();

    void requestPurchaseStatisticsSuccess(PurchaseStatistics data);

    void requestPurchaseStatisticsFailed();
}
