package com.welbetia.dorm.ui.adapter.recycler;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;
import java.util.List;

/***
 * RecyclerView Adapter接口
 *
 * @see QuickRecyclerAdapter
 */
public interface IRecyclerAdapter<T> {

    /**
     * 获取布局资源Id
     */
    @LayoutRes
    int getLayoutResId(int viewType);

    /**
     * 获取ViewHolder的Class
     */
    Class<? extends QuickViewHolder<? extends T>> getViewHolderClass(int viewType);

    /**
     * 获取所有的对象集合
     */
    List<T> getData();

    /**
     * 检查对象集合是否为空
     */
    boolean isEmpty();

    /**
     * 检查查找是否存在该对象
     *
     * @see List#contains(Object)
     */
    boolean hasItem(T t);

    /**
     * 返回指定元素在此列表中第一次出现的索引，或者如果此列表不包含元素，则返回 -1。
     *
     * @see List#indexOf(Object)
     */
    int indexOf(T t);

    /**
     * 返回指定指定位置的对象
     *
     * @see List#get(int)
     */
    T get(int position);

    /**
     * 将指定Collection集合添加到最后面
     *
     * @see List#addAll(Collection)
     */
    void addAll(Collection<? extends T> collection);

    /**
     * 将指定数组对象添加到后面
     *
     * @see Collections#addAll(Collection, Object[])
     */
    void addAll(T... items);

    /**
     * 将指定元素添加到后面
     *
     * @see List#add(Object)
     */
    void add(T t);

    /**
     * 替换所有元素
     *
     * @see List#addAll(Collection)
     */
    void replaceAll(List<T> list);

    /**
     * 将指定元素插入到指定位置，原来位置上的元素会向后移动
     *
     * @see List#add(int, Object)
     * @see #add(Object)
     */
    void add(int index, T t);

    /**
     * 删除指定位置的元素
     *
     * @see List#remove(int)
     */
    void removeAt(int index);

    /**
     * 删除指定元素
     *
     * @see List#remove(Object)
     */
    void remove(T t);

    /**
     * 移动指定from的位置的元素到to的位置
     */
    void move(int from, int to);

    /**
     * 清空所有对象集合
     *
     * @see List#clear()
     */
    void clear();

    /**
     * 生成ViewHolder实例
     */
    QuickViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * 生成ViewHolder实例
     */
    QuickViewHolder generateViewHolder(View view, int viewType);

    /**
     * 生成对应的View
     */
    View generateView(ViewGroup parent, int viewType);

    /**
     * 获取item对应的viewType
     */
    int getItemViewType(int position);

    /**
     * 设置Item点击事件
     */
    void setOnItemClickListener(IRecyclerAdapter.OnItemClickListener listener);

    /**
     * The item and position given here are looked up when the click happens, from the holder's
     * current adapter position, not the position it was bound at. No call is made while the holder
     * has no adapter position.
     */
    interface OnItemClickListener<T> {
        /**
         * Item点击事件
         *
         * @param adapter  Adapter
         * @param itemView itemView
         * @param item     数据对象
         * @param position 数据列表的index
         */
        void onItemClick(QuickRecyclerAdapter<T> adapter, View itemView, T item, int position);
    }

    /**
     * 设置Item长按点击事件
     */
    void setOnItemLongClickListener(OnItemLongClickListener listener);

    /**
     * The adapter returns true from its long-click handler whenever this listener is set, so a
     * long press never also fires the click listener.
     */
    interface OnItemLongClickListener<T> {

        /**
         * Item长按点击事件
         *
         * @param adapter  Adapter
         * @param itemView itemView
         * @param item     数据对象
         * @param position 数据列表的index
         */
        void onLongItemClick(QuickRecyclerAdapter<T> adapter, View itemView, T item, int position);
    }
}
