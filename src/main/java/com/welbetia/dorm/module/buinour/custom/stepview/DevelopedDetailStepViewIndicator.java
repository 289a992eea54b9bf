package com.welbetia.dorm.module.buinour.custom.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.buinour.net.result.sub.FollowerList;

import java.util.ArrayList;
import java.util.List;

/**
 * 垂直放置的发展员步骤指示器：每个发展员一个圆点，圆点之间连线
 */
public class DevelopedDetailStepViewIndicator extends View {
    protected List<FollowerList> mFollowerList = new ArrayList<>();
    private OnDrawIndicatorListener mOnDrawListener;
    private int mComplectingPosition;
    private int mUnCompletedLineColor;
    private int mCompletedLineColor;
    private float mCompletedLineHeight;
    private float mCircleRadius;
    private Paint mUnCompletedPaint;
    private Paint mCompletedPaint;
    private float mLinePadding;
    private List<Float> mCircleCenterPointPositionList = new ArrayList<>();
    private int mStepNum = 0;
    private float mCenterX;
    private boolean mIsReverseDraw;
    private int mHeight;
    private Drawable mDefaultIcon;
    private int defaultStepIndicatorNum = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());

    public DevelopedDetailStepViewIndicator(Context context) {
        this(context, null);
    }

    public DevelopedDetailStepViewIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DevelopedDetailStepViewIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mUnCompletedLineColor = ContextCompat.getColor(getContext(), R.color.uncompleted_text_color);
        mCompletedLineColor = ContextCompat.getColor(getContext(), R.color.main_color);
        mUnCompletedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mUnCompletedPaint.setStyle(Paint.Style.FILL);
        mCompletedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCompletedPaint.setStyle(Paint.Style.FILL);
        mCompletedLineHeight = defaultStepIndicatorNum * 0.05f;
        mCircleRadius = defaultStepIndicatorNum * 0.28f;
        mLinePadding = defaultStepIndicatorNum * 0.85f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = defaultStepIndicatorNum;
        int height = 0;
        if (mStepNum > 0) {
            height = (int) (getPaddingTop() + getPaddingBottom() + mCircleRadius * 2 * mStepNum + (mStepNum - 1) * mLinePadding);
        }
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        mHeight = height;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCenterX = getWidth() / 2f;
        calcPositions();
        if (null != mOnDrawListener) {
            mOnDrawListener.ondrawIndicator();
        }
    }

    private void calcPositions() {
        mCircleCenterPointPositionList.clear();
        for (int i = 0; i < mStepNum; i++) {
            float y = mCircleRadius + i * mCircleRadius * 2 + i * mLinePadding;
            mCircleCenterPointPositionList.add(mIsReverseDraw ? mHeight - y : y);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mUnCompletedPaint.setColor(mUnCompletedLineColor);
        mCompletedPaint.setColor(mCompletedLineColor);
        float left = mCenterX - mCompletedLineHeight / 2f;
        float right = mCenterX + mCompletedLineHeight / 2f;
        for (int i = 0; i < mCircleCenterPointPositionList.size() - 1; i++) {
            float top = Math.min(mCircleCenterPointPositionList.get(i), mCircleCenterPointPositionList.get(i + 1)) + mCircleRadius;
            float bottom = Math.max(mCircleCenterPointPositionList.get(i), mCircleCenterPointPositionList.get(i + 1)) - mCircleRadius;
            canvas.drawRect(left, top, right, bottom, i < mComplectingPosition ? mCompletedPaint : mUnCompletedPaint);
        }
        for (int i = 0; i < mCircleCenterPointPositionList.size(); i++) {
            float y = mCircleCenterPointPositionList.get(i);
            if (i > mComplectingPosition && mDefaultIcon != null) {
                mDefaultIcon.setBounds(new Rect((int) (mCenterX - mCircleRadius), (int) (y - mCircleRadius),
                        (int) (mCenterX + mCircleRadius), (int) (y + mCircleRadius)));
                mDefaultIcon.draw(canvas);
            } else {
                canvas.drawCircle(mCenterX, y, mCircleRadius, i <= mComplectingPosition ? mCompletedPaint : mUnCompletedPaint);
            }
        }
    }

    public List<Float> getCircleCenterPointPositionList() {
        return mCircleCenterPointPositionList;
    }

    public void setStepNum(int stepNum) {
        this.mStepNum = stepNum;
        calcPositions();
        requestLayout();
        invalidate();
    }

    public void setIndicatorLinePaddingProportion(float linePaddingProportion) {
        this.mLinePadding = defaultStepIndicatorNum * linePaddingProportion;
    }

    public void setComplectingPosition(int complectingPosition) {
        this.mComplectingPosition = complectingPosition;
        invalidate();
    }

    public void setCompletedLineColor(int completedLineColor) {
        this.mCompletedLineColor = completedLineColor;
    }

    public void reverseDraw(boolean reverseDraw) {
        this.mIsReverseDraw = reverseDraw;
        invalidate();
    }

    public void setOnDrawListener(OnDrawIndicatorListener listener) {
        this.mOnDrawListener = listener;
    }

    public void setDefaultIcon(Drawable defaultIcon) {
        this.mDefaultIcon = defaultIcon;
    }

    public void setFinanceLoandetails(List<FollowerList> followerList) {
        mFollowerList = followerList;
    }

    public interface OnDrawIndicatorListener {
        void ondrawIndicator();
    }
}
