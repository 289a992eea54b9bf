package com.welbetia.dorm.module.purchasing.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;

/**
 * 支付方式的一行：图标、名称、说明和选中标记；点击后通知所在的 PayRadioGroup
 */
public class PayRadioPurified extends RelativeLayout {

    /**
     * Constructed from the layout and the payIcon, payTitle and payDesc attributes.
     */
    private ImageView mIcon;
    private TextView mTitle;
    private TextView mDesc;
    private ImageView mCheck;
    private boolean mChecked;

    public PayRadioPurified(Context context) {
        this(context, null);
    }

    public PayRadioPurified(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_pay_radio_purified, this, true);
        mIcon = (ImageView) findViewById(R.id.iv_pay_icon);
        mTitle = (TextView) findViewById(R.id.tv_pay_title);
        mDesc = (TextView) findViewById(R.id.tv_pay_desc);
        mCheck = (ImageView) findViewById(R.id.iv_pay_check);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PayRadioPurified);
        int icon = a.getResourceId(R.styleable.PayRadioPurified_payIcon, 0);
        // 0 means no payIcon attribute, so the layout's own image stays.
        if (icon != 0) {
            mIcon.setImageResource(icon);
        }
        mTitle.setText(a.getString(R.styleable.PayRadioPurified_payTitle));
        mDesc.setText(a.getString(R.styleable.PayRadioPurified_payDesc));
        // Recycled only after all attributes have been read.
        a.recycle();
        // 15 dp, truncated: at density 2.0 this is 30 px of side padding and a 120 px minimum
        // height.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        setMinimumHeight(padding * 4);
        setPadding(padding, 0, padding, 0);
        // Rows always start unchecked.
        setPaychecked(false);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are forwarded only while enabled and only when the direct parent is a
                // PayRadioGroup. The row's own id is reported, so each row needs a distinct id.
                if (isEnabled() && getParent() instanceof PayRadioGroup) {
                    ((PayRadioGroup) getParent()).check(getId());
                }
            }
        });
    }

    //按组里选中的 id 更新选中标记
    public void setChangeImg(int checkedId) {
        setPaychecked(checkedId == getId());
    }

    //是否显示选中标记
    public void setPayCheckedShow(boolean show) {
        // INVISIBLE keeps the mark's space, so the row layout does not shift.
        mCheck.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setPaychecked(boolean checked) {
        mChecked = checked;
        mCheck.setImageResource(checked ? R.drawable.ic_pay_checked : R.drawable.ic_pay_unchecked);
    }

    //余额不足：置灰且不可选
    public void setYuebuzu() {
        mIcon.setImageResource(R.drawable.yuezhifu_gray_icon);
        int gray = ContextCompat.getColor(getContext(), R.color.text_normal_gray_color);
        mTitle.setTextColor(gray);
        mDesc.setTextColor(gray);
        // Disabling makes the click listener ignore taps, so this row cannot be chosen.
        setEnabled(false);
    }

    public void setTextDesc(String desc) {
        mDesc.setText(desc);
    }
}
