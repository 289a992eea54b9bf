package com.welbetia.dorm.module.dorm.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 店铺功能入口：名称（android:text）和右上角的数量提示（为 0 时隐藏）
 */
public class SettingButton extends LinearLayout {
    private TextView mTvLabel;
    private TextView mTvNumber;

    public SettingButton(Context context) {
        this(context, null);
    }

    public SettingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        mTvLabel = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mTvLabel.setText(a.getText(0));
        a.recycle();
        mTvNumber = new TextView(context);
        mTvNumber.setTextSize(10);
        mTvNumber.setVisibility(GONE);
        addView(mTvLabel);
        addView(mTvNumber);
    }

    public void setNumber(int number) {
        mTvNumber.setText(number > 99 ? "99+" : String.valueOf(number));
        mTvNumber.setVisibility(number > 0 ? VISIBLE : GONE);
    }
}
