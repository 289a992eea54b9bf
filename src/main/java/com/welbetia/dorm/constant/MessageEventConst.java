package com.welbetia.dorm.constant;

/**
 * EventBus 消息的 tag（代码中直接使用数字）
 */
public interface MessageEventConst {
}
