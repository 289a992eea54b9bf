/*
 * Base view holder that wraps its item view in a ViewHelper cache and fills the row through the
 * subclass's updateView. The adapter calls bindView on each bind and asks isClickable and
 * isLongClickable before attaching listeners. It also calls the lifecycle hooks here, and
 * recycling clears the cache.
 */
package com.welbetia.dorm.ui.adapter.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/***
 * 通过ViewHelper缓存每个Item的View
 */
public abstract class QuickViewHolder<T> extends RecyclerView.ViewHolder {

    private final ViewHelper mViewHelper;

    /***
     * Constructor
     *
     * @param itemView 引用
     */
    public QuickViewHolder(View itemView) {
        super(itemView);
        // The helper is made once per holder and reused for every item the holder shows.
        mViewHelper = new ViewHelper(itemView);
    }

    /***
     * return itemView
     */
    public View getView() {
        return mViewHelper.getView();
    }

    /***
     * 更新View
     *
     * @param mHelper ViewHolder辅助类
     * @param item    Item对象
     */
    public abstract void updateView(ViewHelper mHelper, T item);

    /***
     * Item绑定数据对象
     *
     * @param position 数据列表的index
     * @param item     数据对象
     */
    public void bindView(T item, int position) {
        // position is not passed on; updateView gets only the helper and the item.
        updateView(mViewHelper, item);
    }

    /**
     * 清除缓存视图
     */
    public void clearViewCached() {
        mViewHelper.clearViews();
    }

    /**
     * 是否需要添加点击监听
     * 如果为true，并且[QuickRecyclerAdapter#setOnItemClickListener(IRecyclerAdapter.OnItemClickListener)]已经设置监听
     * 则会生成点击事件
     */
    public boolean isClickable() {
        // Subclasses return false to keep the adapter from setting a click listener on this row.
        return true;
    }

    /**
     * 是否需要添加长按点击监听
     * 如果为true，并且[QuickRecyclerAdapter#setOnItemLongClickListener(IRecyclerAdapter.OnItemLongClickListener)]已经设置监听
     * 则会生成长按点击事件
     */
    public boolean isLongClickable() {
        return true;
    }


    /***
     * 当View被回收的时候
     */
    public void onViewRecycled() {
        clearViewCached();
    }

    /***
     * 当View显示的时候
     */
    public void onViewAttachedToWindow() {

    }

    /***
     * 当View从窗口移除的时候
     */
    public void onViewDetachedFromWindow() {

    }

}
