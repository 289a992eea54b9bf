package com.welbetia.dorm.module.purchasing.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 支付方式单选组，子控件为 PayRadioPurified
 */
public class PayRadioGroup extends LinearLayout {

    /**
     * -1 means no method is checked yet.
     */
    private int mCheckedId = -1;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public PayRadioGroup(Context context) {
        this(context, null);
    }

    public PayRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Stores the id and always notifies, even when it is already checked. Child rows are not
     * updated here; the listener has to do that, for example through setChangeImg().
     */
    public void check(int id) {
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(PayRadioGroup group, int checkedId);
    }
}
