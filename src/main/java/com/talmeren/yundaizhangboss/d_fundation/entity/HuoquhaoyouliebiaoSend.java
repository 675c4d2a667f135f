/*
 * Three text fields, appkey, action and uid, null until assigned.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoquhaoyouliebiaoSend {
    public String appkey;
    public String action;
    public String uid;
}
