/*
 * Carries a boxed status, a msg string and a single nested HuoquqianzaikehuxinxiDataRecv rather
 * than a list.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoquqianzaikehuxinxiRecv {

    public Integer status;
    public String msg;
    public HuoquqianzaikehuxinxiDataRecv data;
}
