/*
 * Same five string fields, in the same order, as HuoqurenwugenjinxinxiSend.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqurenwutianjiadefeiyongxinxiSend {

    public String action;
    public String appkey;
    public String tid;
    public String cid;
    public String uid;
}
