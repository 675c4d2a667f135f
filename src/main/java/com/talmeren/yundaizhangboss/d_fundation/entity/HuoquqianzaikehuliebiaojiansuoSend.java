/*
 * Four string fields, the same set as HuoquqianyuekehuliebiaojiansuoSend.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoquqianzaikehuliebiaojiansuoSend {

    public String action;
    public String appkey;
    public String cid;
    public String uid;
}
