/*
 * Extends IView, so implementers also supply loading, toast and activity hooks, and adds GoodsBean
 * list delivery with separate load-more outcomes.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.bean.result.GoodsBean;

import java.util.List;

public interface ICashListView extends IView {
    public void requestFailed();
    public void setListAdapter(List<GoodsBean> list);

    public void loadMoreFailed();

    public void loadMoreSuccess(List<GoodsBean> list);
}
