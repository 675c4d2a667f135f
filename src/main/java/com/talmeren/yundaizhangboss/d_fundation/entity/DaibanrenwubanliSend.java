/*
 * Six public text fields, state included, each null until assigned.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class DaibanrenwubanliSend {
    public String appkey;
    public String action;
    public String cid;
    public String tid;
    public String uid;
    public String state;
}
