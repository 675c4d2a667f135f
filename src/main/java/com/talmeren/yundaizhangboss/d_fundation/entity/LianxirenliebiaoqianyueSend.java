/*
 * Three string fields, the same set as KehuziliaoqianyueSend.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class LianxirenliebiaoqianyueSend {

    public String action;
    public String appkey;
    public String cid;
}
