package com.welbetia.dorm.module.home.mvp.view;

/**
 * 首页商户信息视图
 */
public interface IUserView {
}
