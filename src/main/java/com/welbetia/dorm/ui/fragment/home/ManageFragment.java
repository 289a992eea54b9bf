package com.welbetia.dorm.ui.fragment.home;

import com.welbetia.dorm.module.business.ui.fragment.BizGroupManagerFragment;

/**
 * 首页tab「管理」：即业务管理页
 */
public class ManageFragment extends BizGroupManagerFragment {
}
