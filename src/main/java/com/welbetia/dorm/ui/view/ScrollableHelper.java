package com.welbetia.dorm.ui.view;

import android.view.View;

/**
 * 可滚动容器的辅助类
 */
public class ScrollableHelper {

    /**
     * Implemented by containers to expose the view that actually scrolls.
     */
    public interface ScrollableContainer {
        View getScrollableView();
    }
}
