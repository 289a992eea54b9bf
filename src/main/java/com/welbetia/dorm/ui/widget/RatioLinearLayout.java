/*
 * Makes a LinearLayout keep a fixed aspect ratio: one side is taken from the parent's measure
 * spec, the other is derived from mAwidth:mAheight, and both are passed to LinearLayout as
 * EXACTLY.
 */
package com.welbetia.dorm.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welbetia.dorm.R;

/**
 * 按指定比例大小显示LinearLayout控件
 */

public class RatioLinearLayout extends LinearLayout {

    private ViewGroup.LayoutParams mLayoutParams = null;
    public int mAwidth = 100;
    public int mAheight = 100;
    /**
     * With 1, height is derived from width; with any other value, width is derived from height.
     */
    private int mCalcHeight = 1; // 1计算高度，0计算宽度


    public RatioLinearLayout(Context context, int awidth, int aheight, boolean calcHeight) {
        super(context);
        mCalcHeight = calcHeight?1:0;
        mAwidth = awidth;
        mAheight = aheight;
    }

    public RatioLinearLayout(Context context, AttributeSet attrs) {
        super(context,attrs);
        // Attribute indices 0, 1 and 2 hold the width ratio, the height ratio and the mode; the
        // defaults of 100, 100 and 1 give a square whose height follows the width.
        TypedArray attArry = context.obtainStyledAttributes(attrs,R.styleable.RatioLinearLayout);
        mAwidth =  attArry.getInt(0,100);
        mAheight =  attArry.getInt(1,100);
        mCalcHeight = attArry.getInt(2,1);
        attArry.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int lWidth;
        int lHeight;
        if(mLayoutParams == null){
            mLayoutParams = getLayoutParams();
        }

        // Example: width 300 at 16:9 gives 300*9/16 = 168, since integer division truncates
        // 168.75; multiplying first keeps precision, and the divisor must not be 0.
        if(mCalcHeight == 1){  //计算高度
            lWidth = MeasureSpec.getSize(widthMeasureSpec);
            lHeight =  lWidth * mAheight/mAwidth;
        } else {  //计算宽度
            lHeight = MeasureSpec.getSize(heightMeasureSpec);
            lWidth = lHeight * mAwidth/mAheight;
        }

        super.onMeasure(MeasureSpec.makeMeasureSpec(lWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(lHeight, MeasureSpec.EXACTLY));
    }



}
