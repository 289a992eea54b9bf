package com.welbetia.dorm.module.dorm.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 店铺统计项：上面是数值（title），下面是说明（android:text）
 */
public class InfoButton extends LinearLayout {
    private TextView mTvTitle;
    private TextView mTvLabel;

    public InfoButton(Context context) {
        this(context, null);
    }

    public InfoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(20);
        mTvTitle.setText("0");
        mTvLabel = new TextView(context);
        mTvLabel.setTextSize(12);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mTvLabel.setText(a.getText(0));
        a.recycle();
        addView(mTvTitle);
        addView(mTvLabel);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }
}
