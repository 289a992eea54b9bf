/*
 * Draws a vertical column of repayment-step icons joined by thin solid bars, stacked top to bottom
 * or, when reversed, bottom to top. onMeasure sizes the view from the step count, onSizeChanged
 * stores each step's vertical center in a shared list, and onDraw reads that list to draw the bars
 * and then one icon per step. Each icon is chosen by comparing the step index with the current
 * position and by that step's repayment status. The step count must be set before layout, and the
 * loan details must hold a plan entry for every step before the first draw.
 */
package com.welbetia.dorm.ui.widget.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.business_loans.net.result.FinanceLoandetails;
import com.welbetia.dorm.module.business_loans.net.result.sub.RepaymentPlan;

import java.util.ArrayList;
import java.util.List;

/**
 * 垂直放置的还款步骤指示器
 */
public class VerticalStepViewIndicator2 extends View {
    /**
     * onDraw reads the plan entry at each step index, so this must be set before the view draws.
     */
    protected FinanceLoandetails mFinanceLoandetails;
    private OnDrawIndicatorListener mOnDrawListener;
    /**
     * Index of the current step: lower indexes are past steps, higher ones are future steps.
     */
    private int mComplectingPosition; // 完成
    private int mUnCompletedLineColor;
    private int mCompletedLineColor;
    /**
     * Thickness of the connecting bar, applied horizontally: each bar spans mCenterX minus half
     * this value to mCenterX plus half.
     */
    private float mCompletedLineHeight; // 已完成线条
    private float mCircleRadius;
    private Paint mUnCompletedPaint;
    private Paint mCompletedPaint;
    private float mLinePadding;//线条间隔
    /**
     * Vertical center in pixels of each step's circle, one entry per step, rebuilt in
     * onSizeChanged.
     */
    private List<Float> mCircleCenterPointPositionList;
    private int mStepNum = 0;
    private float mCenterX;// 圆心x
    /**
     * mLeftY and mRightY are x coordinates: the left and right edges of every bar.
     */
    private float mLeftY;
    private float mRightY;
    private PathEffect mEffects;
    private Path mPath;
    private Rect mRect;
    private boolean mIsReverseDraw;//是否反向绘制
    /**
     * Height from the last measure pass; reversed layout mirrors the centers against it.
     */
    private int mHeight;
    private Drawable mDefaultIcon;
    private Drawable mCompleteIcon;
    private Drawable mAttentionIcon;
    /**
     * Base size, 40dp converted to pixels; it is the view's width and scales the radius, gap and
     * bar thickness.
     */
    private int defaultStepIndicatorNum = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());

    public VerticalStepViewIndicator2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mUnCompletedLineColor = ContextCompat.getColor(getContext(), R.color.color_fff5f5f5);
        mCompletedLineColor = ContextCompat.getColor(getContext(), R.color.color_fff5f5f5);
        // init copies the two line colors into the paints, so it runs after they are assigned.
        init();
    }


    public VerticalStepViewIndicator2(Context context) {
        this(context, null);
    }

    public VerticalStepViewIndicator2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        mPath = new Path();
        // Dashes of 8px with 8px gaps, applied only to the uncompleted paint.
        mEffects = new DashPathEffect(new float[]{8, 8, 8, 8}, 1);
        mCircleCenterPointPositionList = new ArrayList<>();
        mUnCompletedPaint = new Paint();
        mCompletedPaint = new Paint();
        mUnCompletedPaint.setAntiAlias(true);
        mUnCompletedPaint.setColor(mUnCompletedLineColor);
        mUnCompletedPaint.setStyle(Paint.Style.STROKE);
        mUnCompletedPaint.setStrokeWidth(2);
        mCompletedPaint.setAntiAlias(true);
        mCompletedPaint.setColor(mCompletedLineColor);
        mCompletedPaint.setStyle(Paint.Style.STROKE);
        mCompletedPaint.setStrokeWidth(2);
        mUnCompletedPaint.setPathEffect(mEffects);

        // Switched to FILL after the STROKE above, because this paint draws solid bars and the
        // white disc behind the current icon.
        mCompletedPaint.setStyle(Paint.Style.FILL);
        // At density 2 the base is 80px, which gives a 4px bar, a 22.4px radius and a 68px gap.
        mCompletedLineHeight = defaultStepIndicatorNum * 0.05f;
        mCircleRadius = defaultStepIndicatorNum * 0.28f;
        mLinePadding = defaultStepIndicatorNum * 0.85f;//线条高度

        mCompleteIcon = ContextCompat.getDrawable(getContext(), R.drawable.icon_repayment_had);
        mAttentionIcon = ContextCompat.getDrawable(getContext(), R.drawable.icon_repayment_current);
        mDefaultIcon = ContextCompat.getDrawable(getContext(), R.drawable.icon_repayment_not);
        mIsReverseDraw = false;
    }

    /**
     * Width is the base size capped by the parent; height is the padding plus one diameter per
     * step plus a gap between neighbours. With 3 steps, radius 22.4, gap 68 and no padding, that
     * is 134.4 + 136 = 270.4, which truncates to 270.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = defaultStepIndicatorNum;
        int height = 0;
        if (mStepNum > 0) {
            int paddingBottom = getPaddingBottom();
            int paddingTop = getPaddingTop();
            height = (int) (paddingTop + paddingBottom + mCircleRadius * 2 * mStepNum + (mStepNum - 1) * mLinePadding);
        }

        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        // Under both EXACTLY and AT_MOST the parent's height replaces the computed one outright,
        // even when it is larger.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        mHeight = height;
        setMeasuredDimension(width, height);
    }

    /**
     * The forward center is r + i(2r + gap); for r 22.4 and gap 68 that gives 22.4, 135.2 and 248.
     * Reversed centers are mHeight minus each value, so mHeight 270 gives 247.6, 134.8 and 22.
     * These are recomputed only when the size changes.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division, so an odd width puts the center half a pixel left.
        mCenterX = getWidth() / 2;
        mLeftY = mCenterX - mCompletedLineHeight / 2f;// 设置线条的宽度
        mRightY = mCenterX + mCompletedLineHeight / 2f;// 设置线条的宽度

        // Cleared first so repeated size changes do not append duplicate centers.
        mCircleCenterPointPositionList.clear();
        for (int i = 0; i < mStepNum; i++) {
            if (mIsReverseDraw)
                mCircleCenterPointPositionList.add(mHeight - (mCircleRadius + i * mCircleRadius * 2 + i * mLinePadding));//反向
            else
                mCircleCenterPointPositionList.add(mCircleRadius + i * mCircleRadius * 2 + i * mLinePadding);//正向
        }
        // Runs after the centers are ready, so the listener can read them.
        if (null != mOnDrawListener) {
            mOnDrawListener.ondrawIndicator();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null != mOnDrawListener) {
            mOnDrawListener.ondrawIndicator();
        }
        // Colors are reapplied on each draw, so the color setters take effect at the next draw.
        mUnCompletedPaint.setColor(mUnCompletedLineColor);
        mCompletedPaint.setColor(mCompletedLineColor);
        // Draws one bar between each pair of neighbouring centers, so n steps give n - 1 bars.
        // Each bar extends 10px into both circles so no gap shows. In reverse the earlier center
        // is the lower one, so the ends are swapped to keep top above bottom.
        for (int i = 0; i < mCircleCenterPointPositionList.size() - 1; i++) {
            float preComplectedXPosition = mCircleCenterPointPositionList.get(i);
            float afterComplectedXPosition = mCircleCenterPointPositionList.get(i + 1);

            if (mIsReverseDraw)
                canvas.drawRect(mLeftY, mCircleRadius + afterComplectedXPosition - 10, mRightY, preComplectedXPosition - mCircleRadius + 10, mCompletedPaint);//反向
            else
                canvas.drawRect(mLeftY, mCircleRadius + preComplectedXPosition - 10, mRightY, afterComplectedXPosition - mCircleRadius + 10, mCompletedPaint);//正向
        }


        // Second pass: one icon per center, picked by the index relative to mComplectingPosition
        // and by the plan status, where 0 means not paid.
        for (int i = 0; i < mCircleCenterPointPositionList.size(); i++) {
            RepaymentPlan repaymentPlan = mFinanceLoandetails.getRepaymentPlan().get(i);
            int repaymentStatus = Integer.valueOf(repaymentPlan.getRepaymentStatus());

            float currentComplectedXPosition = mCircleCenterPointPositionList.get(i);

            // Full circle bounds, used as-is for the attention icon; the complete icon is inset
            // 10px per side and the default icon 20px. With center x 40 and r 22.4, the default
            // icon spans x 37 to 42.
            mRect = new Rect((int) (mCenterX - mCircleRadius), (int) (currentComplectedXPosition - mCircleRadius), (int) (mCenterX + mCircleRadius), (int) (mCircleRadius + currentComplectedXPosition));

            if (i < mComplectingPosition) {//已完成的点
                if (repaymentStatus == 0) {//未成功
                    mRect = new Rect((int) (mCenterX - mCircleRadius) + 20, (int) (currentComplectedXPosition - mCircleRadius) + 20, (int) (mCenterX + mCircleRadius) - 20, (int) (mCircleRadius + currentComplectedXPosition) - 20);
                    mDefaultIcon.setBounds(mRect);
                    mDefaultIcon.draw(canvas);
                } else {
                    mRect = new Rect((int) (mCenterX - mCircleRadius) + 10, (int) (currentComplectedXPosition - mCircleRadius) + 10, (int) (mCenterX + mCircleRadius) - 10, (int) (mCircleRadius + currentComplectedXPosition) - 10);
                    //成功
                    mCompleteIcon.setBounds(mRect);
                    mCompleteIcon.draw(canvas);
                }
            } else if (i == mComplectingPosition && mCircleCenterPointPositionList.size() != 1) {//正在完成的点
                if (repaymentStatus == 0) {//正在还中
                    // A white disc 1.1 times the radius sits under the icon and hides the bar
                    // ends. The paint color is reset at the next draw.
                    mCompletedPaint.setColor(Color.WHITE);
                    canvas.drawCircle(mCenterX, currentComplectedXPosition, mCircleRadius * 1.1f, mCompletedPaint);//画圆点
                    mAttentionIcon.setBounds(mRect);
                    mAttentionIcon.draw(canvas);
                } else {
                    mRect = new Rect((int) (mCenterX - mCircleRadius) + 10, (int) (currentComplectedXPosition - mCircleRadius) + 10, (int) (mCenterX + mCircleRadius) - 10, (int) (mCircleRadius + currentComplectedXPosition) - 10);
                    //成功
                    mCompleteIcon.setBounds(mRect);
                    mCompleteIcon.draw(canvas);
                }
            } else {//未完成的点
                mRect = new Rect((int) (mCenterX - mCircleRadius) + 20, (int) (currentComplectedXPosition - mCircleRadius) + 20, (int) (mCenterX + mCircleRadius) - 20, (int) (mCircleRadius + currentComplectedXPosition) - 20);
                mDefaultIcon.setBounds(mRect);
                mDefaultIcon.draw(canvas);
            }
        }
    }

    /**
     * Returns the field itself, which onSizeChanged clears and refills.
     */
    public List<Float> getCircleCenterPointPositionList() {
        return mCircleCenterPointPositionList;
    }

    /**
     * Only redraws; the count changes the measured height and centers only on the next layout
     * pass.
     */
    public void setStepNum(int setpNum) {
        this.mStepNum = setpNum;
        invalidate();
    }

    /**
     * Proportion of the base size; there is no redraw, so it takes effect at the next measure and
     * size change.
     */
    public void setIndicatorLinePaddingProportion(float linePaddingProportion) {
        this.mLinePadding = defaultStepIndicatorNum * linePaddingProportion;
    }

    public void setComplectingPosition(int complectingPosition) {
        this.mComplectingPosition = complectingPosition;
        invalidate();
    }

    public void setUnCompletedLineColor(int unCompletedLineColor) {
        this.mUnCompletedLineColor = unCompletedLineColor;
    }

    public void setCompletedLineColor(int completedLineColor) {
        this.mCompletedLineColor = completedLineColor;
    }


    /**
     * The centers flip only when onSizeChanged next runs; this call only redraws.
     */
    public void reverseDraw(boolean reverseDraw) {
        this.mIsReverseDraw = reverseDraw;
        invalidate();
    }


    public void setOnDrawListener(OnDrawIndicatorListener listener) {
        this.mOnDrawListener = listener;
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setDefaultIcon(Drawable defalutIcon) {
        this.mDefaultIcon = defalutIcon;
    }

    public void setCompleteIcon(Drawable completedIcon) {
        this.mCompleteIcon = completedIcon;
    }

    public void setAttentionIcon(Drawable attentionIcon) {
        this.mAttentionIcon = attentionIcon;
    }


    /**
     * Does not redraw; the details are read at the next draw.
     */
    public void setFinanceLoandetails(FinanceLoandetails financeLoandetails) {
        mFinanceLoandetails = financeLoandetails;
    }

    /**
     * Called from onSizeChanged and at the start of every onDraw.
     */
    public interface OnDrawIndicatorListener {
        void ondrawIndicator();
    }
}
