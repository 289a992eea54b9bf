/*
 * Abstract base that joins the common fragment base with ScrollableHelper's scrollable-container
 * contract and leaves refresh to each subclass.
 */
package com.welbetia.dorm.ui.fragment;

import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.ui.view.ScrollableHelper;

public abstract class ScrollFragment extends BaseCommonFragment implements ScrollableHelper.ScrollableContainer {

    @Override
    public abstract void refresh();
}
