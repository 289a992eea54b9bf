/*
 * Binds a list of items to a RecyclerView using one layout and one QuickViewHolder subclass, and
 * forwards item clicks and long clicks to optional listeners. Data edits go to the
 * QuickAdapterHelper, which owns the list. Each edit is followed by a notify call: for the changed
 * range, or for the whole set on replaceAll and clear. Holders are created in onCreateViewHolder
 * by inflating the layout and building the holder class by reflection, then filled in
 * onBindViewHolder. Attach, detach and recycle events are passed on to the holder's own hooks.
 */
package com.welbetia.dorm.ui.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/***
 * 支持对Item的添加点击监听事件
 *
 * <pre>
 *     使用方法:
 *          // 继承Adapter和ViewHolder
 *          private static class XXXAdapter extends QuickRecyclerAdapter<String> {
 *              public XXXAdapter(Context context, Class<? extends QuickViewHolder> viewHolderClass, int layoutResId) {
 *                  super(context, viewHolderClass, layoutResId);
 *              }
 *          }
 *          private static class XXXHolder extends QuickViewHolder<String> {
 *              public XXXHolder(View mView) {
 *                  super(mView);
 *              }
 *              public void updateView(ViewHelper helper, String text) {
 *                  helper.setText(R.id.text1, text);
 *              }
 *          }
 *
 *          // 添加数据源
 *          XXXAdapter xxx = new XXXAdapter(this, XXXHolder.class, R.layout.item_text);
 *          xxx.addAll(list);
 *          xxx.add("ADD");
 *          instance.setAdapter(xxx);
 * </pre>
 *
 */
public class QuickRecyclerAdapter<T> extends RecyclerView.Adapter<QuickViewHolder> implements IRecyclerAdapter<T> {

    protected final Context mContext;                                                                                                                           // 上下文对象
    /**
     * Snapshot of the constructor data; the helper copies it again, so later edits change the
     * helper's list and not this field, and item reads go through mAdapterHelper.
     */
    protected final List<T> mData;                                                                                                                                  // 数据集合
    protected final QuickAdapterHelper<T> mAdapterHelper;                                                                                                       // Adapter辅助类
    protected final Class<? extends QuickViewHolder> mClass;                                                                                                    // ViewHolder的class

    /**
     * Stays null until set; rows bound while it is null get no click handler.
     */
    protected IRecyclerAdapter.OnItemClickListener mOnItemClickListener = null;                                                                                 // 条目的点击监听事件
    protected IRecyclerAdapter.OnItemLongClickListener mOnItemLongClickListener = null;                                                                         // 条目的长按点击监听事件

    /***
     * Constructor
     *
     * @param context         上下文
     * @param viewHolderClass ViewHolder的Class
     * @param layoutResId     布局资源Id
     * @param datas           数据集合
     */
    public QuickRecyclerAdapter(Context context, Class<? extends QuickViewHolder> viewHolderClass, int layoutResId, List<T> datas) {
        mContext = context;
        // A null list starts the adapter empty.
        mData = datas == null ? new ArrayList<T>() : new ArrayList<>(datas);
        mClass = viewHolderClass;

        // The unchecked cast lets the helper store the class with its item type; nothing checks it
        // at runtime.
        mAdapterHelper = new QuickAdapterHelper<>(layoutResId, (Class<? extends QuickViewHolder<? extends T>>) viewHolderClass, mData);
    }

    /***
     * Constructor
     *
     * @param context         上下文
     * @param viewHolderClass ViewHolder的Class
     * @param layoutResId     布局资源Id
     */
    public QuickRecyclerAdapter(Context context, Class<? extends QuickViewHolder> viewHolderClass, int layoutResId) {
        this(context, viewHolderClass, layoutResId, null);
    }

    @Override
    public QuickViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation comes first because the holder constructor needs the item view.
        View view = generateView(parent, viewType);
        return generateViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final QuickViewHolder holder, final int position) {
        final T item = getItem(position);
        holder.bindView(item, position);

        // 设置点击监听事件
        final View view = holder.getView();
        // The listener is checked at bind time, so a listener set later only takes effect for rows
        // bound after that.
        if (holder.isClickable() && mOnItemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from the bind-time
                    // position, because rows can move after binding; NO_POSITION means the row was
                    // removed or its position is waiting for a layout pass.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(QuickRecyclerAdapter.this, view, getItem(adapterPosition), adapterPosition);
                    }
                }
            });
        }

        // 设置长按点击监听事件
        if (holder.isLongClickable() && mOnItemLongClickListener != null) {
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        mOnItemLongClickListener.onLongItemClick(QuickRecyclerAdapter.this, view, getItem(adapterPosition), adapterPosition);
                    }
                    // Returning true consumes the long press, so no normal click follows it.
                    return true;
                }
            });
        }
    }

    @Override
    public QuickViewHolder generateViewHolder(View view, int viewType) {
        Class<? extends QuickViewHolder> viewHolderClass = getViewHolderClass(viewType);
        // A null class gives a null holder; otherwise the helper builds one, passing this adapter
        // for constructors that take it.
        return viewHolderClass == null ? null : mAdapterHelper.generateViewHolder(view, viewHolderClass, this);
    }

    @Override
    public View generateView(ViewGroup parent, int viewType) {
        int layoutResId = getLayoutResId(viewType);
        // Layout id 0 is treated as no layout and yields a null view without inflating anything.
        return layoutResId == 0 ? null : mAdapterHelper.inflateView(parent, layoutResId);
    }

    //<editor-fold desc="具体实现">

    /***
     * 获取ViewHolder的Class
     *
     * @see #generateViewHolder(View, int)
     */
    @Override
    public Class<? extends QuickViewHolder<? extends T>> getViewHolderClass(int viewType) {
        // viewType is ignored and every row uses the one holder class; subclasses override this
        // and getLayoutResId, together with getItemViewType, to support several row types.
        return mAdapterHelper.getViewHolderClass();
    }

    /***
     * 获取Item条目的布局资源Id
     *
     * @see #onCreateViewHolder(ViewGroup, int)
     */
    @Override
    public int getLayoutResId(int viewType) {
        return mAdapterHelper.getLayoutResId();
    }

    /***
     * 根据指定位置获取对象
     *
     * @see #onBindViewHolder(QuickViewHolder, int)
     */
    public T getItem(int position) {
        return mAdapterHelper.get(position);
    }

    @Override
    public int getItemCount() {
        // Counted from the helper's list, which every edit changes, not from mData.
        return mAdapterHelper.size();
    }

    @Override
    public int indexOf(T object) {
        return mAdapterHelper.indexOf(object);
    }

    @Override
    public List<T> getData() {
        return mAdapterHelper.getData();
    }

    @Override
    public T get(int location) {
        return mAdapterHelper.get(location);
    }
    //</editor-fold>

    //<editor-fold desc="操作方法">

    /***
     * 添加Collection到集合后面
     *
     * @see List#addAll(Collection)
     */
    @Override
    public void addAll(Collection collection) {
        int position = mAdapterHelper.addAll(collection);
        // The helper returns the old size, so the inserted range starts there and spans
        // collection.size() rows.
        notifyItemRangeInserted(position, collection.size());
    }

    /***
     * 添加指定对象到集合后面
     *
     * @see List#add(Object)
     */
    @Override
    public void add(T object) {
        int position = mAdapterHelper.add(object);
        notifyItemInserted(position);
    }

    /***
     * 将公共指定对象插入到指定位置，原来的位置上的元素会向后移动
     *
     * @see List#add(int, Object)
     */
    @Override
    public void add(int index, T object) {
        mAdapterHelper.add(index, object);
        // index must be in 0..size, as for List.add; items at and after it shift one place down
        // the list.
        notifyItemInserted(index);
    }


    /***
     * 添加对象数组到集合后面
     *
     * @see Collections#addAll(Collection, Object[])
     */
    @Override
    public void addAll(T... items) {
        int position = mAdapterHelper.addAll(items);
        notifyItemRangeInserted(position, items.length);
    }


    /***
     *替换所有元素
     *
     * @see List#clear()
     */
    @Override
    public void replaceAll(List<T> list) {
        mAdapterHelper.replaceAll(list);
        // Any position may have changed, so the whole set is redrawn rather than a range.
        notifyDataSetChanged();
    }

    /***
     * 删除指定对象
     *
     * @see List#remove(Object)
     */
    @Override
    public void remove(T object) {
        int positionOfRemove = mAdapterHelper.remove(object);
        // Only a found item is removed and notified; for an absent one nothing changes.
        if (positionOfRemove >= 0) {
            notifyItemRemoved(positionOfRemove);
        }
    }

    @Override
    public void removeAt(int index) {
        mAdapterHelper.removeAt(index);
        // The helper throws IndexOutOfBoundsException for an index outside the list, before any
        // notify is sent.
        notifyItemRemoved(index);
    }

    /***
     * 清空
     *
     * @see List#clear()
     */
    @Override
    public void clear() {
        mAdapterHelper.clear();
        notifyDataSetChanged();
    }

    /***
     * 判断是否为空
     *
     * @see List#isEmpty()
     */
    @Override
    public boolean isEmpty() {
        return mAdapterHelper.isEmpty();
    }

    /***
     * 检查查找是否存在该对象
     *
     * @see List#contains(Object)
     */
    @Override
    public boolean hasItem(T object) {
        return mAdapterHelper.hasItem(object);
    }

    @Override
    public void move(int from, int to) {
        mAdapterHelper.move(from, to);
        // The helper leaves the item at index to, which matches what notifyItemMoved(from, to)
        // expects.
        notifyItemMoved(from, to);
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView.Adapter returns 0 by default, so all rows share one view type.
        return super.getItemViewType(position);
    }

    /***
     * 设置Item条目的点击监听
     *
     * @see OnItemClickListener
     */
    @Override
    public void setOnItemClickListener(IRecyclerAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /***
     * 设置Item条目的长按点击监听
     *
     * @see OnItemLongClickListener
     */
    @Override
    public void setOnItemLongClickListener(IRecyclerAdapter.OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    /***
     * 当一个View显示的时候
     *
     * @param holder
     */
    @Override
    public void onViewAttachedToWindow(QuickViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Super runs first, then the holder's own hook, which does nothing unless a subclass
        // overrides it.
        holder.onViewAttachedToWindow();
    }

    /***
     * 当一个View被回收的时候
     *
     * @param holder
     */
    @Override
    public void onViewRecycled(QuickViewHolder holder) {
        super.onViewRecycled(holder);
        // By default the holder's hook clears its cached child views.
        holder.onViewRecycled();
    }

    /***
     * 当一个View从屏幕上消失的时候
     *
     * @param holder
     */
    @Override
    public void onViewDetachedFromWindow(QuickViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Forwarded to the holder after super; the default hook is empty.
        holder.onViewDetachedFromWindow();
    }


    //</editor-fold>
}
