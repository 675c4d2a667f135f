/*
 * Uses message rather than msg as its text field, alongside a boxed status.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class DaibanrenwubanliRecv {
    public String message;
    public Integer status;
}
