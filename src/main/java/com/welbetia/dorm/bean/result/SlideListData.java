package com.welbetia.dorm.bean.result;

/**
 * SlideResult 的 data (无人读取)
 */
public class SlideListData {
}
