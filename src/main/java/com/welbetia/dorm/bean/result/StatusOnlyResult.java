package com.welbetia.dorm.bean.result;

/**
 * 同 OnlyStatusResult
 */
public class StatusOnlyResult extends OnlyStatusResult {
}
