package com.welbetia.dorm.ui.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbetia.dorm.R;

/**
 * 页面加载状态：加载中 / 加载失败（点击重试）/ 成功后隐藏
 */
public class LoadingView extends FrameLayout {

    private ProgressBar mProgressBar;
    private TextView mErrorText;
    private OnReloadListener mOnReloadListener;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Being clickable makes this view consume taps, so views underneath get no touches while
        // loading or error is shown.
        setClickable(true);
        mProgressBar = new ProgressBar(context);
        addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mErrorText = new TextView(context);
        mErrorText.setId(R.id.loading_error_text);
        mErrorText.setGravity(Gravity.CENTER);
        mErrorText.setText(R.string.loading_failed);
        mErrorText.setVisibility(GONE);
        addView(mErrorText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Resets both children, because success() hides only the container and leaves them as they
     * were.
     */
    public void start() {
        setVisibility(VISIBLE);
        mProgressBar.setVisibility(VISIBLE);
        mErrorText.setVisibility(GONE);
    }

    public void success() {
        setVisibility(GONE);
    }

    public void failed() {
        setVisibility(VISIBLE);
        mProgressBar.setVisibility(GONE);
        mErrorText.setVisibility(VISIBLE);
    }

    public void setErrorText(String text) {
        mErrorText.setText(text);
    }

    /**
     * This only stores the listener; taps on the error text do nothing until registerListener() is
     * called.
     */
    public void reload(OnReloadListener listener) {
        mOnReloadListener = listener;
    }

    public void registerListener() {
        mErrorText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener a tap does nothing and the failed state stays. start() runs
                // before reload() so the callback can still switch to success() or failed().
                if (mOnReloadListener != null) {
                    start();
                    mOnReloadListener.reload();
                }
            }
        });
    }

    public interface OnReloadListener {
        void reload();
    }
}
