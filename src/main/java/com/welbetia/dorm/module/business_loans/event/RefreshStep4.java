package com.welbetia.dorm.module.business_loans.event;

/**
 * 刷新第四步
 */
public class RefreshStep4 {
}
