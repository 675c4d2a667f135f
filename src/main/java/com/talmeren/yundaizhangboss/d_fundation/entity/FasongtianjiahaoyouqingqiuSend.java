/*
 * Four text fields, appkey, action, uid and fid, each null until assigned.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class FasongtianjiahaoyouqingqiuSend {

    public String appkey;
    public String action;
    public String uid;
    public String fid;

}
