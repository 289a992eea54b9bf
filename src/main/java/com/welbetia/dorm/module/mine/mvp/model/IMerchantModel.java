/*
 * Empty marker contract for merchant data, implemented by MerchantModel.
 */
package com.welbetia.dorm.module.mine.mvp.model;

public interface IMerchantModel {
}
