/*
 * Empty class with no members or behavior.
 */
package com.welbetia.dorm.module.print.controller;

public class Test2
{
}
