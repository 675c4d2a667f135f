/*
 * Five string fields, tid among them, with no methods.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqurenwugenjinxinxiSend {

    public String action;
    public String appkey;
    public String tid;
    public String cid;
    public String uid;
}
