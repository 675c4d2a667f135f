/*
 * Four text fields, appkey, action, yhid and gsid, null until assigned.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqudaigenjinkehushuliangSend {

    public String appkey;
    public String action;
    public String yhid;
    public String gsid;
}
