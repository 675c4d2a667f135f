/*
 * Four text fields; year is held as text rather than as a number.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HetonghuzongSend {

    public String appkey;
    public String action;
    public String uid;
    public String year;
}
