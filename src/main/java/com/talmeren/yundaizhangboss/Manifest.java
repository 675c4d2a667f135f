/*
 * Declares the app's custom MIPUSH_RECEIVE permission name as a string constant.
 */
package com.talmeren.yundaizhangboss;

public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE="com.talmeren.yundaizhangboss.permission.MIPUSH_RECEIVE";
  }
}
