/*
 * Draws a vertical strip of section labels, two leading labels followed by A to Z, and turns a
 * finger sliding over it into section-change callbacks. onSizeChanged stores the bounds in
 * mIndexRect, which draw and the touch mapping both split into equal rows, one per label. A
 * touch-down reports the row under the finger, a move reports only a row change, and an up or
 * cancel reports -1 with a null name.
 */
package com.welbetia.dorm.module.address.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndexScrollerView extends View {
    private OnSectionChangeListener mOnSectionChangeListener;
    private Paint mPaint;
    private static String[] latter = {"定位", "热门",
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W",
            "X", "Y", "Z"};
    /**
     * -1 means no row is selected, and it is also what listeners receive when a touch ends.
     */
    private int mCurrentSection = -1;

    private Rect mIndexRect;
    private boolean mIsIndexing = false;

    public IndexScrollerView(Context context) {
        super(context);
        init();
    }

    public IndexScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndexScrollerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setOnSectionChangeListener(OnSectionChangeListener onSectionChangeListener) {
        mOnSectionChangeListener = onSectionChangeListener;
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(0x8A000000);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int indexWidth = mIndexRect.width();
        int indexHeight = mIndexRect.height();
        // Row height; with 28 labels in a 560 px tall view, each row is 20 px.
        float sectionHeight = indexHeight / latter.length;
        for (int i = 0, length = latter.length; i < length; i++) {
            String item = latter[i];
            float itemWidth = mPaint.measureText(item);
            float x = (indexWidth - itemWidth) / 2;
            // Centres the text height within row i, then subtracting the negative ascent gives the
            // baseline; e.g. 20 px rows, text height 14 and ascent -11 put row 1's text top at 23
            // and its baseline at 34.
            float centerOfSectionY = i * sectionHeight + (sectionHeight - (mPaint.descent() - mPaint.ascent())) / 2;
            float baseY = centerOfSectionY - mPaint.ascent();
            canvas.drawText(latter[i], x, baseY, mPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mIndexRect = new Rect(0, 0, w, h);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mIsIndexing = true;
                // With 20 px rows, y = 45 maps to floor(2.25) = 2, the label "A".
                mCurrentSection = getSectionByPoint(event.getY());
                callSectionChanged();
                break;
            case MotionEvent.ACTION_MOVE:
                int lastIndex = getSectionByPoint(event.getY());
                if (lastIndex != mCurrentSection) {
                    mCurrentSection = lastIndex;
                    callSectionChanged();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Guards against an up or cancel with no preceding down sending a -1 callback.
                if (mIsIndexing) {
                    mIsIndexing = false;
                    mCurrentSection = -1;
                    callSectionChanged();
                }
                // falls through to the default handling
            default:
                // Down and move return true to keep receiving the gesture, while up, cancel and
                // other actions return View's default result.
                ret = super.onTouchEvent(event);
        }
        return ret;
    }

    private void callSectionChanged() {
        if (mOnSectionChangeListener != null){
            if (mCurrentSection < 0){
                mOnSectionChangeListener.onSectionChange(mCurrentSection , null);
            } else {
                // A finger below the strip gives an index past the end; it is clamped to the last
                // label and stored back, so the next move compares against the clamped value.
                if ( mCurrentSection >= latter.length){
                    mCurrentSection = latter.length - 1;
                }
                mOnSectionChangeListener.onSectionChange(mCurrentSection , latter[mCurrentSection]);
            }
        }
    }

    private int getSectionByPoint(float y) {
        return (int) Math.floor(y / (mIndexRect.height() / latter.length));
    }

    public interface OnSectionChangeListener {
        void onSectionChange(int sectionIndex, String sectionName);
    }
}
