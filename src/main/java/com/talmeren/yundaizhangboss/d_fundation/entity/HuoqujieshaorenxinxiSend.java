/*
 * Four text fields, appkey, action, uid and cid, null until set.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqujieshaorenxinxiSend {

    public String appkey;
    public String action;
    public String uid;
    public String cid;
}
