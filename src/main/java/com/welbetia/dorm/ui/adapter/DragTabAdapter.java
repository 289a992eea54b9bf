package com.welbetia.dorm.ui.adapter;

import com.welbetia.dorm.bean.FragmentItem;

import java.util.List;

/**
 * 首页已选tab的网格Adapter（与未选功能网格同一种格子）
 */
public class DragTabAdapter extends DragUnChooseAdapter {

    /**
     * Behaves exactly like DragUnChooseAdapter. The separate type only names the selected-tab
     * grid.
     */
    public DragTabAdapter(List<FragmentItem> list) {
        super(list);
    }
}
