package com.welbetia.dorm.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * 首页tab的网格：长按一项后拖到另一项上松开，两项交换位置
 */
public class DragGridView2 extends GridView {

    private int mDragPosition = INVALID_POSITION;
    private View mDragView;
    private OnChangedListener mOnChangedListener;

    public DragGridView2(Context context) {
        this(context, null);
    }

    public DragGridView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Any long-pressed position starts a drag; there is no item check here.
                mDragPosition = position;
                mDragView = view;
                view.setAlpha(0.5f);
                return true;
            }
        });
    }

    public void setOnChangeListener(OnChangedListener listener) {
        mOnChangedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragPosition != INVALID_POSITION) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                int from = mDragPosition;
                // Uses view-relative coordinates; INVALID_POSITION when released between items or
                // outside the grid.
                int to = pointToPosition((int) ev.getX(), (int) ev.getY());
                mDragPosition = INVALID_POSITION;
                mDragView.setAlpha(1f);
                mDragView = null;
                // Only an UP over a different item is reported. This view moves nothing;
                // reordering is up to the listener.
                if (action == MotionEvent.ACTION_UP && to != INVALID_POSITION && to != from
                        && mOnChangedListener != null) {
                    mOnChangedListener.onChange(from, to);
                }
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnChangedListener {
        void onChange(int from, int to);
    }
}
