/*
 * Callbacks for a screen with category tabs and a goods list: setTabNameData supplies CategoryItem
 * tabs and noTab covers having none, while setListAdapter and loadMoreSuccess each pass a
 * GoodsBean list, the latter for load-more, which has its own failure hook.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.bean.result.CashCategoryInfo;
import com.welbetia.dorm.bean.result.GoodsBean;

import java.util.List;

public interface CashierView {
    public void requestFailed();
    public void setTabNameData(List<CashCategoryInfo.CategoryItem> categories);
    public void noTab();
    public void showNone(boolean isNull);
    public void setListAdapter(List<GoodsBean> list);
    public void loadMoreFailed();
    public void loadMoreSuccess(List<GoodsBean> list);
}
