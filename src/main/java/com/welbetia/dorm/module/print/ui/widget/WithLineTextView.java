/*
 * A TextView that paints a solid filled bar down its left edge after the normal text drawing.
 * Every constructor ends up in init, which makes the bar 5 dp wide (turned into pixels with the
 * display density) in a fixed ARGB colour. setLineWidth and setLineColor change the bar later and
 * call invalidate, so onDraw repaints with the new values.
 */
package com.welbetia.dorm.module.print.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 设置控件有竖线的控件
 */

    public class WithLineTextView extends TextView{

    private static final int DEFAULT_LINE_COLOR = 0xFFFF7C94;
    private static final int DEFAULT_LINE_WIDTH = 5;

    /**
     * Held in pixels: init stores the dp value already converted, but setLineWidth takes raw
     * pixels with no conversion.
     */
    private int mLineWidth; //左侧竖线的宽度
    private int mLineColor; //竖线的背景色或者颜色填充值
    private Paint mLinePaint;

    public WithLineTextView(Context context) {
        this(context, null);
    }

    public WithLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WithLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text is drawn first and the bar after it, so the bar lies on top of anything drawn
        // in the leftmost mLineWidth pixels.
        super.onDraw(canvas);
        //画竖线
        Rect rect = new Rect(0, getPaddingTop(), mLineWidth, getHeight() - getPaddingBottom());
        // The bar runs from x 0 to mLineWidth and from the top padding to the bottom padding; for
        // example, a 100 px tall view with 10 px padding each side gets a bar from y 10 to y 90.
        canvas.drawRect(rect, mLinePaint);
    }

    private void init(){
        //获取屏幕相关参数,用以后面计算dp值对应的px值
        DisplayMetrics dm = getResources().getDisplayMetrics();
        //初始化线条宽度
        mLineWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_LINE_WIDTH, dm);
        //初始化线条颜色
        mLineColor = DEFAULT_LINE_COLOR;
        //初始化paint
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(mLineColor);
        mLinePaint.setStyle(Paint.Style.FILL);
    }

    public void setLineWidth(int lineWidth){
        this.mLineWidth = lineWidth;
        invalidate();
    }

    public void setLineColor(int lineColor){
        this.mLineColor = lineColor;
        // The paint must be updated too, because onDraw reads the colour from mLinePaint; setting
        // only mLineColor would leave the old colour on screen.
        mLinePaint.setColor(mLineColor);
        invalidate();
    }

}
