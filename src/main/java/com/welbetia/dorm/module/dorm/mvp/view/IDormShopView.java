/*
 * Declares the callbacks DormShopPresenter uses to report each statistics request, as either a
 * success carrying non-null data or a bare failure.
 */
package com.welbetia.dorm.module.dorm.mvp.view;

import com.welbetia.dorm.module.dorm.bean.DormStatistics;
import com.welbetia.dorm.module.dorm.bean.PurchaseStatistics;

public interface IDormShopView {
    void requestDormStatisticsSuccess(DormStatistics result);
    void requestDormStatisticsFailed();
    void requestPurchaseStatisticsSuccess(PurchaseStatistics statistics);
    void requestPurchaseStatisticsFailed();
}
