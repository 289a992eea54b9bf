package com.welbetia.dorm.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.welbetia.dorm.bean.FragmentItem;

import java.util.List;

/**
 * 全部功能的网格：长按一项后拖到首页tab区域松开，回调（该项位置, 松开处的tab位置）
 */
public class DragGridView extends GridView {

    /** 首页tab区域的列数 */
    private static final int TAB_COLUMNS = 5;

    private List<FragmentItem> mItems;
    private int[] mTabLocation = new int[2];
    private int mTabHeight;
    private int mDragPosition = INVALID_POSITION;
    private View mDragView;
    private OnChangedListener mOnChangedListener;

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press without a backing item is not consumed, so the grid's normal
                // handling continues.
                if (mItems == null || position >= mItems.size()) {
                    return false;
                }
                mDragPosition = position;
                mDragView = view;
                view.setAlpha(0.5f);
                return true;
            }
        });
    }

    public void setItem(List<FragmentItem> items) {
        mItems = items;
    }

    public void setOnChangedListener(OnChangedListener listener) {
        mOnChangedListener = listener;
    }

    /**
     * 首页tab区域在屏幕上的位置和高度，拖到这个区域内才生效
     */
    public void setTabLocationAndHeight(int[] location, int height) {
        mTabLocation = location;
        mTabHeight = height;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While dragging, every event is consumed so the grid neither scrolls nor clicks.
        if (mDragPosition != INVALID_POSITION) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                int from = mDragPosition;
                // Drag state is cleared before the callback, so the listener may start a new drag
                // or change the list.
                mDragPosition = INVALID_POSITION;
                mDragView.setAlpha(1f);
                mDragView = null;
                float rawY = ev.getRawY();
                // Only an UP inside the tab strip's vertical band counts; CANCEL just ends the
                // drag. With the default location and height 0, only y equal to 0 qualifies.
                if (action == MotionEvent.ACTION_UP && rawY >= mTabLocation[1]
                        && rawY <= mTabLocation[1] + mTabHeight && mOnChangedListener != null) {
                    int screenWidth = getResources().getDisplayMetrics().widthPixels;
                    // The strip is taken to run from its left edge to the screen's right edge in 5
                    // equal columns: left 0, width 1080, x 500 gives 2500/1080 = 2. The clamp
                    // keeps drops left of the strip or past the edge within 0..4.
                    int to = (int) ((ev.getRawX() - mTabLocation[0]) * TAB_COLUMNS / (screenWidth - mTabLocation[0]));
                    mOnChangedListener.onChange(from, Math.max(0, Math.min(TAB_COLUMNS - 1, to)));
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
