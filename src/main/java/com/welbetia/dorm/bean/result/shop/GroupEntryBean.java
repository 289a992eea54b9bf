package com.welbetia.dorm.bean.result.shop;

/**
 * 校区下的入口, 带选中状态
 */
public class GroupEntryBean extends EntryBean {

    /**
     * Client-side check state; false after parsing unless the JSON carries isChecked.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
