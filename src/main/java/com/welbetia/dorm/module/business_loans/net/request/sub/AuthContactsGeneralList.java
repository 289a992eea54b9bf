package com.welbetia.dorm.module.business_loans.net.request.sub;

import java.io.Serializable;

/**
 * 通讯录联系人的其他信息 (仅作 AuthContactsList 的类型)
 */
public class AuthContactsGeneralList implements Serializable {
}
