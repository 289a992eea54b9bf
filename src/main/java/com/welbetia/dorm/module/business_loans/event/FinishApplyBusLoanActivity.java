/*
 * Has no fields or methods, so only its type can carry meaning.
 */
package com.welbetia.dorm.module.business_loans.event;

public class FinishApplyBusLoanActivity {
}
