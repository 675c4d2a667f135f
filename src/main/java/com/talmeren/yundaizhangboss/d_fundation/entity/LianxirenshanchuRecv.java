/*
 * Only a boxed status and a msg string; there is no data field.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class LianxirenshanchuRecv {

    public Integer status;
    public String msg;
}
