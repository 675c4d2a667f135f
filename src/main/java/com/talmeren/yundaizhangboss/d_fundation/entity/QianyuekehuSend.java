/*
 * Five strings plus boxed Integer page and rows fields, which stay null unless set.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class QianyuekehuSend {

    public String action;
    public String appkey;
    public String cid;
    public String uid;
    public String cusid;
    public Integer page;
    public Integer rows;
}
