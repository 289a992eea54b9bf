package com.welbetia.dorm.module.business_loans.widget.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：上下拖动或快速滑动选择一项，停稳后回调 OnItemSelectedListener；可循环
 */
public class WheelPicker extends View implements IDebug {
    private static final String TAG = "WheelPicker";
    private static final int VISIBLE_ITEM_COUNT = 5;

    private List mData = new ArrayList();
    private OnItemSelectedListener mOnItemSelectedListener;
    private boolean isCyclic;
    private boolean isDebug;
    private int mSelectedItemPosition;

    private Paint mPaint;
    private int mItemHeight;
    private int mSelectedTextColor = Color.parseColor("#333333");
    private int mTextColor = Color.parseColor("#999999");
    //滚动距离（像素），第 i 项居中时为 i * mItemHeight
    private int mScrollY;
    private float mLastY;
    private Scroller mScroller;
    private VelocityTracker mTracker;
    private int mMinFlingVelocity;
    private int mMaxFlingVelocity;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        mItemHeight = (int) (mPaint.getTextSize() * 2.2f);
        mScroller = new Scroller(context);
        ViewConfiguration conf = ViewConfiguration.get(context);
        mMinFlingVelocity = conf.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = conf.getScaledMaximumFlingVelocity();
    }

    public void setData(List data) {
        mData = data == null ? new ArrayList() : data;
        if (mSelectedItemPosition > mData.size() - 1) {
            mSelectedItemPosition = Math.max(mData.size() - 1, 0);
        }
        mScroller.forceFinished(true);
        mScrollY = mSelectedItemPosition * mItemHeight;
        requestLayout();
        invalidate();
    }

    public List getData() {
        return mData;
    }

    public void setCyclic(boolean cyclic) {
        isCyclic = cyclic;
        invalidate();
    }

    /**
     * 选中某项；数据尚未设置时先记下，设置数据后生效
     */
    public void setSelectedItemPosition(int position) {
        mSelectedItemPosition = Math.max(position, 0);
        if (!mData.isEmpty()) {
            mSelectedItemPosition = Math.min(mSelectedItemPosition, mData.size() - 1);
        }
        mScroller.forceFinished(true);
        mScrollY = mSelectedItemPosition * mItemHeight;
        invalidate();
    }

    //当前居中的一项
    public int getCurrentItemPosition() {
        return normalize(Math.round(mScrollY / (float) mItemHeight));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    @Override
    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    private int normalize(int index) {
        int size = mData.size();
        if (size == 0) return 0;
        if (isCyclic) return (index % size + size) % size;
        return Math.max(0, Math.min(index, size - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        for (Object o : mData) {
            width = Math.max(width, (int) mPaint.measureText(String.valueOf(o)));
        }
        width += getPaddingLeft() + getPaddingRight();
        int height = mItemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = mData.size();
        if (size == 0) return;
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int first = (int) Math.floor((mScrollY - centerY) / mItemHeight) - 1;
        int last = (int) Math.ceil((mScrollY + centerY) / mItemHeight) + 1;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        int current = Math.round(mScrollY / (float) mItemHeight);
        for (int i = first; i <= last; i++) {
            if (!isCyclic && (i < 0 || i >= size)) continue;
            float y = centerY + i * mItemHeight - mScrollY;
            float distance = Math.min(Math.abs(y - centerY) / (centerY == 0 ? 1 : centerY), 1f);
            mPaint.setColor(i == current ? mSelectedTextColor : mTextColor);
            mPaint.setAlpha((int) (255 * (1f - 0.6f * distance)));
            canvas.drawText(String.valueOf(mData.get(normalize(i))), centerX, y + baseline, mPaint);
        }
        mPaint.setAlpha(255);
        mPaint.setColor(mTextColor);
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mPaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) return false;
        if (mTracker == null) mTracker = VelocityTracker.obtain();
        mTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                mScroller.forceFinished(true);
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mScrollY = clamp(mScrollY + (int) (mLastY - event.getY()));
                mLastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                mTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int velocity = (int) mTracker.getYVelocity();
                mTracker.recycle();
                mTracker = null;
                if (Math.abs(velocity) > mMinFlingVelocity) {
                    mScroller.fling(0, mScrollY, 0, -velocity, 0, 0, minScroll(), maxScroll());
                    int target = Math.round(mScroller.getFinalY() / (float) mItemHeight) * mItemHeight;
                    mScroller.setFinalY(clamp(target));
                } else {
                    snap();
                }
                invalidate();
                break;
        }
        return true;
    }

    private int minScroll() {
        return isCyclic ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxScroll() {
        return isCyclic ? Integer.MAX_VALUE / 2 : (mData.size() - 1) * mItemHeight;
    }

    private int clamp(int scrollY) {
        return Math.max(minScroll(), Math.min(scrollY, maxScroll()));
    }

    private void snap() {
        int target = Math.round(mScrollY / (float) mItemHeight) * mItemHeight;
        if (target == mScrollY) {
            onScrollFinished();
        } else {
            mScroller.startScroll(0, mScrollY, 0, target - mScrollY, 200);
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mScrollY = mScroller.getCurrY();
            invalidate();
            if (mScroller.isFinished()) {
                snap();
            }
        }
    }

    private void onScrollFinished() {
        int position = getCurrentItemPosition();
        //循环模式下把滚动距离收回到数据范围内
        mScrollY = position * mItemHeight;
        mSelectedItemPosition = position;
        if (isDebug) Log.d(TAG, "selected " + position);
        if (mOnItemSelectedListener != null && !mData.isEmpty()) {
            mOnItemSelectedListener.onItemSelected(this, mData.get(position), position);
        }
        invalidate();
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelPicker picker, T data, int position);
    }
}
