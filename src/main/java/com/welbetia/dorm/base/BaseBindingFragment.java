package com.welbetia.dorm.base;

/**
 * 基于绑定的 Fragment 基类：与 BaseCommonFragment 相同的流程
 */
public abstract class BaseBindingFragment extends BaseCommonFragment {
}
