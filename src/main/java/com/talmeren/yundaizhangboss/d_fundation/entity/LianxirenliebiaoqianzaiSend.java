/*
 * Five string fields, cusid among them, and no methods.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class LianxirenliebiaoqianzaiSend {

    public String action;
    public String appkey;
    public String cid;
    public String uid;
    public String cusid;
}
