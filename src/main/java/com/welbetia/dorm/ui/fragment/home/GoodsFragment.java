package com.welbetia.dorm.ui.fragment.home;

import com.welbetia.dorm.module.purchasing.ui.fragment.ShopManagerFragment;

/**
 * 首页tab「商品」：即商品管理页
 */
public class GoodsFragment extends ShopManagerFragment {
}
