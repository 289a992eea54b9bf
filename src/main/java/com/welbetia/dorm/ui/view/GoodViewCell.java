/*
 * Binds one order item into a list row with the view-holder pattern. cellWithGoodInfo inflates a
 * new GoodViewCell when no recycled view is given and otherwise takes the existing cell back from
 * that view's tag. In both cases it rebinds the cell through setGoodItem.
 */
package com.welbetia.dorm.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.GoodInfo;
import com.welbetia.dorm.utilty.StringHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class GoodViewCell {
    public View mView;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions options;

    /**
     * A non-null v has to be a view whose tag was set by this class's constructor, or the cast
     * below fails.
     */
    public static GoodViewCell cellWithGoodInfo(Activity context, GoodInfo goodInfo, boolean isLast, View v, ViewGroup listview) {

        GoodViewCell cell;
        if (v == null) {
            cell = new GoodViewCell(context, listview);
            cell.setGoodItem(goodInfo, isLast);

        } else {
            cell = (GoodViewCell) v.getTag();
            cell.setGoodItem(goodInfo, isLast);
        }
        return cell;

    }

    private ImageView mIvImage;
    private TextView mTvName;
    private TextView mTvPrice;
    private TextView mTvNum;
    private View mLine;

    private LayoutInflater inflater;

    public GoodViewCell(Activity context, ViewGroup listView) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.cell_cashier_checkout_good_item, listView, false);
        // Stores the cell on its own root view so cellWithGoodInfo can recover it when the list
        // recycles mView.
        mView.setTag(this);
        mIvImage = (ImageView) mView.findViewById(R.id.iv_good_image);
        mTvName = (TextView) mView.findViewById(R.id.tv_name);
        mTvPrice = (TextView) mView.findViewById(R.id.tv_price);
        mTvNum = (TextView) mView.findViewById(R.id.tv_num);
        mLine = mView.findViewById(R.id.view_line);

        // Images are cached in memory and on disk, and the ImageView is cleared before each load
        // so a recycled row does not keep showing the previous item's picture.
        options = new DisplayImageOptions.Builder()//
                .resetViewBeforeLoading().cacheInMemory().cacheOnDisc()//
                .build();
    }

    private void setGoodItem(GoodInfo goodInfo, boolean isLast) {
        imageLoader.displayImage(goodInfo.getImage(), mIvImage, options);
        mTvName.setText(goodInfo.getName());
        mTvNum.setText(goodInfo.getQuantity().getValue() + "");
        mTvPrice.setText(String.format(StringHelper.ls(R.string.float_text), goodInfo.getPrice().getValue()));
        // INVISIBLE rather than GONE hides the last row's divider but keeps its space in the
        // layout.
        mLine.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
    }
}
