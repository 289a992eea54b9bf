/*
 * Single-method contract for switching an implementation's debug mode on or off.
 */
package com.welbetia.dorm.module.business_loans.widget.wheelpicker;

/**
 * @ClassName: IDebug
 */
public interface IDebug {
    void setDebug(boolean debug);
}
