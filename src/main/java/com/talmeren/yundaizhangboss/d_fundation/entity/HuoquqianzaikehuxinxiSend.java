/*
 * Three string fields and no logic; unlike several sibling holders, it declares no uid.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoquqianzaikehuxinxiSend {

    public String action;
    public String appkey;
    public String cid;
}
