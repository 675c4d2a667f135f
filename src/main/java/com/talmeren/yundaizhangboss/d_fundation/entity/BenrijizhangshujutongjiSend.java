/*
 * Three text fields, appkey, action and uid, all null until assigned.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class BenrijizhangshujutongjiSend {

    public String appkey;
    public String action;
    public String uid;
}
