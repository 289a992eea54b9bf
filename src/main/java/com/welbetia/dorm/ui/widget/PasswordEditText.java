package com.welbetia.dorm.ui.widget;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 密码输入框（输入内容以密码形式显示）
 */
public class PasswordEditText extends EditText {

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after super, so it replaces any transformation from XML; the input type is left
        // unchanged.
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
