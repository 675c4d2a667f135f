/*
 * Five string fields, lid among them, with no logic.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class LianxirenshanchuSend {

    public String action;
    public String appkey;
    public String lid;
    public String uid;
    public String cid;
}
