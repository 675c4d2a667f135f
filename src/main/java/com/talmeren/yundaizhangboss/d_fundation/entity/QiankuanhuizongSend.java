/*
 * Four string fields; year is held as a String, not a number.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class QiankuanhuizongSend {

    public String action;
    public String appkey;
    public String uid;
    public String year;
}
