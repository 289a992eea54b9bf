package com.welbetia.dorm.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 导航条：选中第index个子项
 */
public class CustomNavigateBar extends LinearLayout {

    private int mCheckedIndex = -1;

    public CustomNavigateBar(Context context) {
        this(context, null);
    }

    public CustomNavigateBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the child at index is selected; an index outside 0..childCount-1, such as -1, deselects
     * all. Children added later are not updated.
     */
    public void setChecked(int index) {
        mCheckedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == mCheckedIndex);
        }
    }
}
