package com.welbetia.dorm.ui.widget.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向步骤条：每一步一段文字，步骤之间一条线；已完成和当前步骤用完成色，其余用未完成色
 */
public class HorizontalStepView extends LinearLayout {

    /**
     * setStepViewTexts keeps the caller's list itself, so later edits to it only show after
     * another setter call.
     */
    private List<String> mTexts = new ArrayList<>();
    /**
     * 完成进度从0开始
     */
    private int mComplectingPosition;
    private int mUnCompletedLineColor = 0xffd8d8d8;
    private int mCompletedLineColor = 0xff07a9fa;

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public HorizontalStepView setStepViewTexts(List<String> texts) {
        mTexts = texts;
        refresh();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorComplectingPosition(int complectingPosition) {
        mComplectingPosition = complectingPosition;
        refresh();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorUnCompletedLineColor(int unCompletedLineColor) {
        mUnCompletedLineColor = unCompletedLineColor;
        refresh();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompletedLineColor(int completedLineColor) {
        mCompletedLineColor = completedLineColor;
        refresh();
        return this;
    }

    /**
     * Every setter rebuilds all children from scratch.
     */
    private void refresh() {
        removeAllViews();
        // Density is truncated, e.g. 1.5 becomes 1 and 0.75 becomes 0, so the line height below is
        // kept at least 1px.
        int density = (int) getResources().getDisplayMetrics().density;
        for (int i = 0; i < mTexts.size(); i++) {
            // Steps up to and including the position use the completed colour. The line before
            // step i takes step i's colour. With 4 texts and position 1, steps 0–1 and the first
            // line are completed. A negative position leaves everything uncompleted.
            int color = i <= mComplectingPosition ? mCompletedLineColor : mUnCompletedLineColor;
            if (i > 0) {
                View line = new View(getContext());
                line.setBackgroundColor(color);
                // Zero width with weight 1 makes the lines share the leftover width equally.
                addView(line, new LayoutParams(0, Math.max(1, density), 1));
            }
            TextView text = new TextView(getContext());
            text.setText(mTexts.get(i));
            text.setTextColor(color);
            // Only the current step is marked selected.
            text.setSelected(i == mComplectingPosition);
            addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
