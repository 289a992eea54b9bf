package com.welbetia.dorm.ui.fragment;

public class FragmentFactor {
    /**
     * Constant names are lowercase; name() and valueOf() use these exact spellings.
     */
    public enum EnumFragment {
        order,
        replenishment, //补货
        manager, //管理
        message, //消息
        mydorm, //我的寝室
    }
}
