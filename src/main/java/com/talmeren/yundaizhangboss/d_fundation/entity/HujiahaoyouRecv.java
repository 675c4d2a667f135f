/*
 * Carries a msg text and a boxed status, both null until set.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HujiahaoyouRecv {
    public String msg;
    public Integer status;
}
