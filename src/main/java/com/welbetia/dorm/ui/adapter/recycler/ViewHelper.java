package com.welbetia.dorm.ui.adapter.recycler;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 缓存一个Item里按id查找过的View，并提供常用的设置方法
 */
public class ViewHelper {

    protected final View mItemView;
    /**
     * Lookups are cached per view id, so findViewById runs once per id for each item view.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHelper(View itemView) {
        mItemView = itemView;
    }

    public View getView() {
        return mItemView;
    }

    public Context getContext() {
        return mItemView.getContext();
    }

    /**
     * Unchecked cast, so the caller's target type must match the view's real class. An id that
     * isn't found is stored as null and searched again on the next call.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mItemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHelper setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public ViewHelper setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    /**
     * Makes the next getView(int) calls search the item view again.
     */
    public void clearViews() {
        mViews.clear();
    }
}
