/*
 * Holds the item list for QuickRecyclerAdapter and carries out the list edits and view-holder
 * creation that the adapter hands to it. Each edit returns the position or count the adapter
 * needs, so the adapter can change the list first and then send the matching RecyclerView notify
 * call. Views are inflated from a layout id. View holders are built by reflection from the first
 * declared constructor shaped (View) or (QuickRecyclerAdapter, View). The list belongs to this
 * object alone: constructors copy their input and getData hands out a copy.
 */
package com.welbetia.dorm.ui.adapter.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/***
 * 用来实现IRecyclerAdapter抽象方法的功能，使其相对独立
 */
public class QuickAdapterHelper<T> {

    /**
     * Own copy of the items; every constructor copies its input, so later changes to the caller's
     * list are not seen here.
     */
    private final List<T> mData;                                                                                                    // 对象集合
    private final Class<? extends QuickViewHolder<? extends T>> mViewHolderClass;         // ViewHolder的class
    private final int mLayoutResId;                                                                                                 // 条目布局的资源id

    //<editor-fold desc="Constructor">
    QuickAdapterHelper(List<T> datas) {
        this(0, null, datas);
    }

    QuickAdapterHelper(int layoutResId, Class<? extends QuickViewHolder<? extends T>> viewHolderClass, T... datas) {
        // Varargs arrive as an array; they are wrapped in a list, which the main constructor then
        // copies again.
        this(layoutResId, viewHolderClass, new ArrayList<>(Arrays.asList(datas)));
    }

    QuickAdapterHelper(int layoutResId, Class<? extends QuickViewHolder<? extends T>> viewHolderClass, List<T> datas) {
        mData = new ArrayList<>(datas);
        mViewHolderClass = viewHolderClass;
        mLayoutResId = layoutResId;
    }
    //</editor-fold>

    //<editor-fold desc="操作方法">
    boolean hasItem(T object) {
        return mData.contains(object);
    }

    int indexOf(T object) {
        return mData.indexOf(object);
    }

    int addAll(Collection<? extends T> collection) {
        // The old size is where the new items start: with 3 items, adding 2 returns 3, and the
        // adapter notifies positions 3 and 4.
        int positionOfInsert = mData.size();
        mData.addAll(collection);
        return positionOfInsert;
    }

    int addAll(T... items) {
        int positionOfInsert = mData.size();
        Collections.addAll(mData, items);
        return positionOfInsert;
    }

    int add(T object) {
        int positionOfInsert = mData.size();
        mData.add(object);
        return positionOfInsert;
    }

    public void replaceAll(List<T> list){
        // A null list only empties the helper.
        clear();
        if (list != null) {
            mData.addAll(list);
        }
    }

    int add(int position, T object) {
        mData.add(position, object);
        return position;
    }

    T removeAt(int position) {
        return mData.remove(position);
    }

    int remove(T object) {
        // Removes the first equal element and returns its index, or returns -1 when none matches
        // or when the removed element was null.
        int positionOfRemove = mData.indexOf(object);
        if (positionOfRemove >= 0) {
            T objectRemoved = removeAt(positionOfRemove);
            if (objectRemoved != null) {
                return positionOfRemove;
            }
        }
        return -1;
    }

    void move(int from, int to) {
        // The removal shifts later items down before the reinsertion: in [a, b, c, d], move(0, 2)
        // gives [b, c, a, d], so a ends at index to.
        mData.add(to, mData.remove(from));
    }

    int clear() {
        int nbObjectRemoved = mData.size();
        mData.clear();
        return nbObjectRemoved;
    }

    boolean isEmpty() {
        return size() == 0;
    }

    int size() {
        return mData.size();
    }

    List<T> getData() {
        // Callers get a copy, so editing it does not change the adapter's items.
        return new ArrayList<>(mData);
    }

    T get(int position) {
        return mData.get(position);
    }
    //</editor-fold>

    //<editor-fold desc="生成方法">
    /***
     * RecycleView加载布局
     */
    View inflateView(ViewGroup parent, int layoutResId) {
        View view = null;
        if (parent != null) {
            Context context = parent.getContext();
            if (context != null) {
                // attachToRoot is false: parent only supplies the layout parameters, and the
                // RecyclerView attaches the view itself.
                view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
            }
        }
        return view;
    }

    int getLayoutResId() {
        return mLayoutResId;
    }

    Class<? extends QuickViewHolder<? extends T>> getViewHolderClass() {
        return mViewHolderClass;
    }

    <T extends QuickViewHolder> QuickViewHolder generateViewHolder(View view, Class<T> viewHolderClass, QuickRecyclerAdapter adapter) {
        Constructor<?>[] constructors = viewHolderClass.getDeclaredConstructors();
        if (constructors == null) {
            throw new IllegalArgumentException("Impossible to found a constructor for " + viewHolderClass.getSimpleName());
        }
        // Constructors are tried in declared order. The first one shaped (View) or
        // (QuickRecyclerAdapter, View) is used, and any exception it throws ends the search. A
        // constructor of a non-static inner class takes the enclosing instance first, so it never
        // matches.
        for (Constructor<?> constructor : constructors) {
            Class<?>[] parameterTypes = constructor.getParameterTypes();
            if (parameterTypes != null) {
                try {
                    QuickViewHolder viewHolder;
                    if (isAssignableFrom(parameterTypes, View.class)) {
                        Object obj = constructor.newInstance(view);
                        viewHolder = (QuickViewHolder) obj;
                        return viewHolder;
                    }

                    if (isAssignableFrom(parameterTypes, QuickRecyclerAdapter.class, View.class)) {
                        Object obj = constructor.newInstance(adapter, view);
                        viewHolder = (QuickViewHolder) obj;
                        return viewHolder;
                    }
                } catch (Exception e) {
                    throw new RuntimeException("Impossible to instantiate " + viewHolderClass.getSimpleName(), e);
                }
            }
        }
        throw new IllegalArgumentException("Impossible to found a constructor with a view for " + viewHolderClass.getSimpleName());
    }

    static boolean isAssignableFrom(Class<?>[] parameterTypes, Class<?>... classes) {
        boolean result = false;
        if (parameterTypes != null && classes != null && parameterTypes.length == classes.length) {
            for (int i = 0; i < parameterTypes.length; i++) {
                // Each declared parameter type must be the given class or a subtype of it, in the
                // same order and count: (TextView) matches View, but (Object) does not.
                if (!classes[i].isAssignableFrom(parameterTypes[i])) {
                    return false;
                }
            }
            result = true;
        }
        return result;
    }
    //</editor-fold>
}
