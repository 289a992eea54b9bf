/*
 * Declares an empty public class with no declared fields or methods.
 */
package com.welbetia.dorm.module.dorm.controller;

public class Testnigh {}
