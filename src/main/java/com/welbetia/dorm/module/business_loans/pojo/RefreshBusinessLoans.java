package com.welbetia.dorm.module.business_loans.pojo;

import java.io.Serializable;

/**
 * Describe:用于刷新经营贷
 */

public class RefreshBusinessLoans implements Serializable{
}
