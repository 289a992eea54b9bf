/*
 * Builds a bottom menu bar from a list of MainBottomModel entries. Each entry becomes an inflated
 * item with a top icon, a label and a badge. Tapping an item reports its index to the registered
 * listener and repaints the row so only that item uses its selected icon and colour. The middle
 * item gets its own height from the view's styled attribute. The badge helpers address items by
 * fixed position: the first carries an order count and the fourth a red dot.
 */
package com.welbetia.dorm.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;

import java.util.ArrayList;
import java.util.List;

public class CustomMainBottomView extends LinearLayout {
    /**
     * Height in pixels for the middle item; 90 is kept when the layout sets no value for the
     * attribute.
     */
    private int centerItemHeight = 90;//中间项的高
    private LayoutInflater inflater;
    private List<MainBottomModel> mMainBottomModels;
    private IUBottomItemSelectListener mIuBottomItemSelectListener;
    /**
     * Inflated items in model order; an index here matches the index in mMainBottomModels and the
     * index reported on click.
     */
    private List<View> childView = new ArrayList<>();

    public CustomMainBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initParams(context, attrs);
    }

    public CustomMainBottomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initParams(context, attrs);
    }

    /**
     * 加载自定义属性
     *
     * @param context
     * @param attrs
     */
    private void initParams(Context context, AttributeSet attrs) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomMainBottomView);
        // Index 0 is the first attribute of the CustomMainBottomView styleable; getDimension gives
        // pixels, truncated here to an int.
        centerItemHeight = (int) typedArray.getDimension(0, centerItemHeight);
    }

    /**
     * 初始化字视图
     *
     * @param mainBottomModels
     */
    private void initChilderView(List<MainBottomModel> mainBottomModels) {
        // Rebuilding starts from an empty bar, so a new list replaces the old items; mSelectIndex
        // serves as the running item index during the loop.
        mMainBottomModels = mainBottomModels;
        removeAllViews();
        childView.clear();
        mSelectIndex = 0;
        for (final MainBottomModel item : mainBottomModels) {
            View view = inflater.inflate(R.layout.view_main_bottom_item, this, false);
            TextView tvItem = (TextView) view.findViewById(R.id.tv_item);
            TextView badgeView = (TextView) view.findViewById(R.id.badgeView);

            tvItem.setText(item.getText());
            setTopDraw(tvItem, item.getTopImgNomal());
            tvItem.setTextColor(getResources().getColor(item.getTextColorNomal()));
            final View finalView = view;
            // Each click listener captures its own index before the counter moves on.
            final int itemIndex = mSelectIndex;
            finalView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener a tap does nothing, not even the visual selection.
                    if (mIuBottomItemSelectListener != null) {
                        mIuBottomItemSelectListener.itemClick(itemIndex);
                        setSelectItem(itemIndex);
                    }
                }
            });
            // The middle item is at size/2: index 2 for 5 items and also index 2 for 4 items. Its
            // layout params exist because the item was inflated against this view as root.
            if (mSelectIndex == mainBottomModels.size() / 2) {
                finalView.getLayoutParams().height = centerItemHeight;
                finalView.requestLayout();
            }
            childView.add(view);
            this.addView(view);
            mSelectIndex++;
        }
        // The first item starts selected.
        setSelectItem(0);
    }
    public void setOrderCount(int count){
        // A positive count shows the first item's badge with the number as text; zero or below
        // hides it; with no items nothing happens.
        if (count>0&&childView!=null&&childView.size()>0&& childView.get(0)!=null) {
            View view = childView.get(0);
            TextView tvBadge = (TextView)view.findViewById(R.id.badgeView);
            tvBadge.setVisibility(VISIBLE);
            tvBadge.setText(""+count);
        }else if ( count<=0&&childView!=null&&childView.size()>0&& childView.get(0)!=null) {
            View view = childView.get(0);
            TextView tvBadge = (TextView)view.findViewById(R.id.badgeView);
            tvBadge.setVisibility(GONE);
        }

    }

    /**
     * 是否显示消息数量的View
     */
    public void setMessageRedDotIsVisiblity(boolean isHasUnRead) {
        // Needs at least four items; the fourth item's badge is shrunk to 20 by 20 pixels to act
        // as a dot, shown only while isHasUnRead is true.
        if (childView != null && childView.size() > 3 && childView.get(3) != null) {
            TextView tvBadge = (TextView) childView.get(3).findViewById(R.id.badgeView);
            tvBadge.getLayoutParams().width = 20;
            tvBadge.getLayoutParams().height = 20;
            tvBadge.requestLayout();
            tvBadge.setVisibility(isHasUnRead ? View.VISIBLE : View.GONE);
        }
    }

    public void setmIuBottomItemSelectListener(IUBottomItemSelectListener mIuBottomItemSelectListener) {
        this.mIuBottomItemSelectListener = mIuBottomItemSelectListener;
    }

    private int mSelectIndex = 0;//默认选中

    /**
     * 设置选中项
     *
     * @param index
     */
    private void setSelectItem(int index) {
        // Every item is repainted, not only the old and new choices, so the call works from any
        // prior state; mMainBottomModels must be at least as long as childView.
        for (int i = 0; i < childView.size(); i++) {
            View view = childView.get(i);
            MainBottomModel item = mMainBottomModels.get(i);
            if (index != i) {
                TextView tvItem = (TextView) view.findViewById(R.id.tv_item);
                tvItem.setText(item.getText());
                setTopDraw(tvItem, item.getTopImgNomal());
                tvItem.setTextColor(getResources().getColor(item.getTextColorNomal()));
            } else {
                TextView tvItem = (TextView) view.findViewById(R.id.tv_item);
                tvItem.setText(item.getText());
                setTopDraw(tvItem, item.getTopImgPassed());
                tvItem.setTextColor(getResources().getColor(item.getTextColorPassed()));
            }
        }
    }

    /**
     * 设置文字上画的图片
     *
     * @param view
     * @param resId
     */
    private void setTopDraw(TextView view, int resId) {
        Resources res = getResources();
        Drawable drawable = res.getDrawable(resId);
        // Compound drawables need bounds to draw; the icon is sized to its minimum width and
        // height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, drawable, null, null);
    }


    /**
     * 底部菜单的基础属性
     */
    public class MainBottomModel {
        private int topImgNomal, textColorNomal, topImgPassed, textColorPassed, text;

        public MainBottomModel(int topImgNomal, int textColorNomal, int topImgPassed, int textColorPassed, int text) {
            this.topImgNomal = topImgNomal;
            this.textColorNomal = textColorNomal;
            this.topImgPassed = topImgPassed;
            this.textColorPassed = textColorPassed;
            this.text = text;
        }

        public int getTopImgNomal() {
            return topImgNomal;
        }

        public void setTopImgNomal(int topImgNomal) {
            this.topImgNomal = topImgNomal;
        }

        public int getTextColorNomal() {
            return textColorNomal;
        }

        public void setTextColorNomal(int textColorNomal) {
            this.textColorNomal = textColorNomal;
        }

        public int getTopImgPassed() {
            return topImgPassed;
        }

        public void setTopImgPassed(int topImgPassed) {
            this.topImgPassed = topImgPassed;
        }

        public int getTextColorPassed() {
            return textColorPassed;
        }

        public void setTextColorPassed(int textColorPassed) {
            this.textColorPassed = textColorPassed;
        }

        public int getText() {
            return text;
        }

        public void setText(int text) {
            this.text = text;
        }
    }

    /**
     * Receives the index of a tapped item just before the bar repaints its selection.
     */
    public interface IUBottomItemSelectListener {
        void itemClick(int index);
    }
}
