/*
 * Only three string fields, without the uid that holders such as
 * HuoquqianzaikehuliebiaojiansuoSend carry.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoquqianzaikehugenjinjiluSend {
    public String action;
    public String appkey;
    public String cid;
}
