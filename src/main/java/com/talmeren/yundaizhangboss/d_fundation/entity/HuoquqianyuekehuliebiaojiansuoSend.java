/*
 * Same four string fields as HuoqukejiankehuSend, with no methods.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoquqianyuekehuliebiaojiansuoSend {

    public String action;
    public String appkey;
    public String cid;
    public String uid;
}
