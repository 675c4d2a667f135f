/*
 * Five string fields, serviceid among them, and no methods.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoquyewurenwuliebiaoxinxiSend {

    public String action;
    public String appkey;
    public String uid;
    public String cid;
    public String serviceid;
}
