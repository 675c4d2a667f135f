/*
 * Carries a msg text and a boxed status, both null when unset.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class FasongtianjiahaoyouqingqiuRecv {
    public String msg;
    public Integer status;

}
