/*
 * Declares no requests of its own and only inherits the shared service.
 */
package com.welbetia.dorm.mvp.models;

public interface CashierCheckModel extends IBaseModel{
}
