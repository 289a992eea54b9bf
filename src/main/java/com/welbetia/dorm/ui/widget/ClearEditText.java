package com.welbetia.dorm.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.welbetia.dorm.R;

/**
 * 带清除按钮的输入框
 */
public class ClearEditText extends EditText {

    private Drawable mClearDrawable;
    private OnTextChangedListener mTextChangedListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_edit_clear);
        // Bounds must be set here because setCompoundDrawables draws with the drawable's own
        // bounds.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        addTextChangedListener(mTextWatcher);
    }

    public void setTextChangedListener(OnTextChangedListener listener) {
        mTextChangedListener = listener;
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and only swaps the right one.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A clear needs the icon showing and a release within the icon's width, left of the right
        // padding; the vertical position is not checked.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            int right = getWidth() - getPaddingRight();
            if (event.getX() <= right && event.getX() >= right - mClearDrawable.getBounds().width()) {
                // Returning true skips EditText's own handling of this release.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Guards calls that arrive before the constructor has assigned the drawable.
        if (mClearDrawable != null) {
            setClearIconVisible(focused && length() > 0);
        }
    }

    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (mTextChangedListener != null) {
                mTextChangedListener.beforeTextChanged(s, start, count, after);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Icon shows only while focused and not empty.
            setClearIconVisible(hasFocus() && s.length() > 0);
            if (mTextChangedListener != null) {
                mTextChangedListener.onTextChanged(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mTextChangedListener != null) {
                mTextChangedListener.afterTextChanged(s);
            }
        }
    };

    public interface OnTextChangedListener {
        /**
         * Arguments arrive in TextWatcher order (start, before, count), whatever the parameter
         * names here say.
         */
        void onTextChanged(CharSequence s, int start, int count, int after);

        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void afterTextChanged(Editable s);
    }
}
