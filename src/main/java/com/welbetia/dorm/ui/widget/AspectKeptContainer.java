package com.welbetia.dorm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 标题栏容器：子View按RelativeLayout规则摆放
 */
public class AspectKeptContainer extends RelativeLayout {

    /**
     * Adds nothing to RelativeLayout; the constructors allow inflation from XML with or without a
     * style.
     */
    public AspectKeptContainer(Context context) {
        super(context);
    }

    public AspectKeptContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectKeptContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
