/*
 * Four text fields, appkey, action, uid and fid, null until assigned.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HujiahaoyouSend {

    public String appkey;
    public String action;
    public String uid;
    public String fid;
}
