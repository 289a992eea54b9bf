/*
 * Empty implementation of IMerchantModel with no state or behavior.
 */
package com.welbetia.dorm.module.mine.mvp.model.impl;

import com.welbetia.dorm.module.mine.mvp.model.IMerchantModel;

public class MerchantModel implements IMerchantModel{
}
