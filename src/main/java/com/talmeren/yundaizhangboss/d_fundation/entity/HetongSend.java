/*
 * Five text fields, appkey, action, uid, cid and cusid, null until set.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HetongSend {

    public String appkey;
    public String action;
    public String uid;
    public String cid;
    public String cusid;

}
