package com.welbetia.dorm.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

import com.welbetia.dorm.R;

/**
 * 获取验证码倒计时按钮
 */
public class TimerButton extends Button {

    private static final long TOTAL_TIME = 60 * 1000L;

    private CountDownTimer mTimer;
    private CharSequence mNormalText;

    public TimerButton(Context context) {
        this(context, null);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public TimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default text when the layout gives none; kept as mNormalText for stopTimer to restore.
        if (getText().length() == 0) {
            setText(R.string.get_vcode);
        }
        mNormalText = getText();
    }

    public void startTimer() {
        // Cancels any running countdown so only one timer updates the text.
        stopTimer();
        setEnabled(false);
        mTimer = new CountDownTimer(TOTAL_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds are truncated: 59,400ms left shows 59.
                setText(getContext().getString(R.string.vcode_countdown, (int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // A finished countdown shows the retry text; only stopTimer restores the original
                // text.
                mTimer = null;
                setText(R.string.get_vcode_again);
                setEnabled(true);
            }
        };
        mTimer.start();
    }

    public void stopTimer() {
        // Does nothing, not even a text reset, when no countdown is running.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            setText(mNormalText);
            setEnabled(true);
        }
    }
}
