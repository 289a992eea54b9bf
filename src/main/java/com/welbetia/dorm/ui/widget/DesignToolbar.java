package com.welbetia.dorm.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.welbetia.dorm.R;

/**
 * 标题栏：标题、返回按钮、右侧按钮（文字或图标）
 */
public class DesignToolbar extends Toolbar {

    private TextView mRightButton;
    private boolean mShowNavButton = true;
    private OnRightMenuClickListener mOnRightMenuClickListener;

    public DesignToolbar(Context context) {
        this(context, null);
    }

    public DesignToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.toolbarStyle);
    }

    public DesignToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built in code and added with END gravity so Toolbar lays it out at the trailing edge.
        mRightButton = new TextView(context);
        mRightButton.setId(R.id.toolbar_right_button);
        mRightButton.setGravity(Gravity.CENTER);
        // The same dimension sets the icon-to-text gap and the right inset.
        mRightButton.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.toolbar_right_padding));
        mRightButton.setPadding(0, 0, getResources().getDimensionPixelSize(R.dimen.toolbar_right_padding), 0);
        mRightButton.setVisibility(GONE);
        mRightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRightMenuClickListener != null) {
                    mOnRightMenuClickListener.onRightClick();
                }
            }
        });
        Toolbar.LayoutParams lp = new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        addView(mRightButton, lp);

        // Attributes are read only after the button exists, because the setters below use it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DesignToolbar);
        String titleText = a.getString(R.styleable.DesignToolbar_titleText);
        String rightText = a.getString(R.styleable.DesignToolbar_rightButtonText);
        int rightIcon = a.getResourceId(R.styleable.DesignToolbar_rightButtonIcon, 0);
        mShowNavButton = a.getBoolean(R.styleable.DesignToolbar_showNavButton, true);
        a.recycle();

        if (!TextUtils.isEmpty(titleText)) {
            setTitleText(titleText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            setRightButtonText(rightText);
            setShowRightButton(true);
        }
        // With both text and icon set, both show, the icon left of the text.
        if (rightIcon != 0) {
            setRightButtonIcon(rightIcon);
            setShowRightButton(true);
        }
        // The back arrow is set only when there is no navigation icon yet; false clears any icon.
        setShowNabButton(mShowNavButton);
        // 默认返回键关闭所在页面，页面可另设监听
        setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Contexts that are not an Activity make the back button do nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setShowNabButton(boolean show) {
        mShowNavButton = show;
        if (show) {
            if (getNavigationIcon() == null) {
                setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            }
        } else {
            setNavigationIcon(null);
        }
    }

    public void setShowRightButton(boolean show) {
        mRightButton.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Does not make the button visible; call setShowRightButton(true) as well.
     */
    public void setRightButtonText(String text) {
        mRightButton.setText(text);
    }

    public void setRightButtonIcon(int drawableRes) {
        mRightButton.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    public void setOnRightMenuClickListener(OnRightMenuClickListener listener) {
        mOnRightMenuClickListener = listener;
    }

    public interface OnRightMenuClickListener {
        void onRightClick();
    }
}
