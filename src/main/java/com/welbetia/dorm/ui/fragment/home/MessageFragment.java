package com.welbetia.dorm.ui.fragment.home;

/**
 * 首页tab「消息」：即消息模块的消息列表
 */
public class MessageFragment extends com.welbetia.dorm.module.message.ui.fragment.MessageFragment {
}
