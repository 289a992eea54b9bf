/*
 * Extends IView for a list fed through raw, untyped Lists: changeData and addAll take lists, and
 * onRefreshComplete reports whether more remain.
 */
package com.welbetia.dorm.mvp.views;

import java.util.List;

public interface PrintOrderView extends IView{
    public void changeData(List list);
    public void addAll(List list);
    public void showFailedView();
    public void onRefreshComplete(boolean isHasMore);
}
