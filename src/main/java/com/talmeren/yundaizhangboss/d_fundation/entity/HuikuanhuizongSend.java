/*
 * Four text fields, with year kept as text rather than as a number.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuikuanhuizongSend {

    public String appkey;
    public String action;
    public String uid;
    public String year;
}
