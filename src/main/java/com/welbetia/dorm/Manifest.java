/*
 * Holds one permission name string as a constant for the dorm package.
 */
package com.welbetia.dorm;

public final class Manifest {
  public static final class permission {
    public static final String dorm = "getui.permission.GetuiService.com.welbetia.dorm";
  }
}
