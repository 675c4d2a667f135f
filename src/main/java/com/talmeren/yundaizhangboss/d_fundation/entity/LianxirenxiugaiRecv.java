/*
 * Boxed status and a msg string, the same shape as LianxirentianjiaRecv.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class LianxirenxiugaiRecv {

    public Integer status;
    public String msg;
}
