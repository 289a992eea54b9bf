package com.welbetia.dorm.ui.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.welbetia.dorm.R;

/**
 * 部分文字可点击的TextView：可点击部分为文字中《》括起的内容，没有《》时为全部文字
 */
public class PartClickableTextView extends TextView {

    private View.OnClickListener mSpanClickListener;

    public PartClickableTextView(Context context) {
        this(context, null);
    }

    public PartClickableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public PartClickableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Falls back to the protocol tip when the layout gives no text.
        if (getText().length() == 0) {
            setText(R.string.user_protocol_tips);
        }
        // The span is built once from the text present now; text set later is not made clickable.
        String text = getText().toString();
        int start = text.indexOf('《');
        // Searches for the closing mark from the opening one; only the first pair is used.
        int end = text.indexOf('》', start);
        // Without a pair the whole text is clickable; otherwise end+1 includes the closing mark,
        // e.g. "Agree to 《Terms》" spans 9 to 16.
        if (start < 0 || end < 0) {
            start = 0;
            end = text.length();
        } else {
            end = end + 1;
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (mSpanClickListener != null) {
                    mSpanClickListener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Link shown in main_color without the default underline.
                ds.setColor(ContextCompat.getColor(getContext(), R.color.main_color));
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(span);
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setmSpanClickListener(View.OnClickListener listener) {
        mSpanClickListener = listener;
    }
}
