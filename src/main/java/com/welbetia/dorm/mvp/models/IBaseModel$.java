/*
 * An empty class with no members.
 */
package com.welbetia.dorm.mvp.models;

public class IBaseModel$ {
}
