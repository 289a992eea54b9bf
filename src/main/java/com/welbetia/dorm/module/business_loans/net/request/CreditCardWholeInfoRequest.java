package com.welbetia.dorm.module.business_loans.net.request;

/**
 * 查询申请全部信息的参数 (同 CreditcardAuthorNextRequest: type = 2)
 */
public class CreditCardWholeInfoRequest extends CreditcardAuthorNextRequest {
}
