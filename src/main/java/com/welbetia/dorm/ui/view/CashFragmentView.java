/*
 * Contract through which a presenter hands a cashier goods screen its product data, further pages,
 * refresh state, loading and error changes.
 */
package com.welbetia.dorm.ui.view;

import com.welbetia.dorm.bean.result.CashierInfo;
import com.welbetia.dorm.bean.result.GoodsBean;
import com.welbetia.dorm.mvp.views.IView;

import java.util.ArrayList;

public interface CashFragmentView extends IView {
    void setProDuctData(CashierInfo result, ArrayList<GoodsBean> resultList);

    void addMoreData(CashierInfo result, ArrayList<GoodsBean> resultList);

    void setRefreshComplete(boolean ishasMore);

    void hindingLoading();

    void setErrorAction();

    void setRefreshAdapter();
}
