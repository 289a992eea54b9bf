package com.welbetia.dorm.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welbetia.dorm.ui.adapter.recycler.ViewHelper;
import com.welbetia.dorm.utilty.ImageUtil;

/**
 * ListView的Item辅助类（QuickAdapter使用），View的缓存和设置方法来自ViewHelper
 */
public class BaseAdapterHelper extends ViewHelper {

    private int mPosition;

    /**
     * The helper is stored as the row view's tag, so get can hand it back when that view is
     * recycled.
     */
    private BaseAdapterHelper(View itemView, int position) {
        super(itemView);
        mPosition = position;
        itemView.setTag(this);
    }

    /**
     * A new row is inflated only when there is nothing to recycle. Otherwise the tagged helper is
     * reused and moved to the new position. A convertView passed here must have been created by
     * this method.
     */
    static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            return new BaseAdapterHelper(itemView, position);
        }
        BaseAdapterHelper helper = (BaseAdapterHelper) convertView.getTag();
        helper.mPosition = position;
        return helper;
    }

    /**
     * Overridden only to narrow the return type, so chained setters stay on BaseAdapterHelper.
     */
    @Override
    public BaseAdapterHelper setText(int viewId, CharSequence value) {
        super.setText(viewId, value);
        return this;
    }

    @Override
    public BaseAdapterHelper setImageResource(int viewId, int imageResId) {
        super.setImageResource(viewId, imageResId);
        return this;
    }

    public BaseAdapterHelper setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    public BaseAdapterHelper setImageUrl(int viewId, String imageUrl) {
        ImageView view = getView(viewId);
        ImageUtil.displayImage(imageUrl, view);
        return this;
    }

    public int getPosition() {
        return mPosition;
    }
}
