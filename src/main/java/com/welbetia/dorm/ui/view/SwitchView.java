package com.welbetia.dorm.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.welbetia.dorm.R;

/**
 * 开关：点击切换并回调；setOn只改变显示，不回调
 */
public class SwitchView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mIsOn;
    private OnSwitchStateChangeListener mListener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /**
     * Changes only the display; the listener is not called, so setting state from code cannot loop
     * back.
     */
    public void setOn(boolean on) {
        mIsOn = on;
        invalidate();
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        // State flips before the listener runs, so it receives the new value.
        mIsOn = !mIsOn;
        invalidate();
        if (mListener != null) {
            mListener.onSwitchStateChange(mIsOn);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Defaults to 50x30dp when the parent leaves the size open; resolveSize keeps within
        // EXACTLY and AT_MOST limits.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // Track ends are semicircles of radius height/2; the knob sits at one end inset by 2px. At
        // 30px height the knob has radius 13, centred at 15 or width-15.
        float radius = height / 2f;
        mRect.set(0, 0, width, height);
        mPaint.setColor(mIsOn ? ContextCompat.getColor(getContext(), R.color.main_color) : Color.LTGRAY);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        float cx = mIsOn ? width - radius : radius;
        canvas.drawCircle(cx, radius, radius - 2, mPaint);
    }

    public interface OnSwitchStateChangeListener {
        void onSwitchStateChange(boolean isOn);
    }
}
