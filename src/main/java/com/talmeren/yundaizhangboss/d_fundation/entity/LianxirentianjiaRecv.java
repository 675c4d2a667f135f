/*
 * Boxed status and a msg string only, the same shape as LianxirenshanchuRecv.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class LianxirentianjiaRecv {

    public Integer status;
    public String msg;
}
