/*
 * Four text fields, appkey, action, uid and cid, all null until set.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqubumenxinxiSend {

    public String appkey;
    public String action;
    public String uid;
    public String cid;
}
