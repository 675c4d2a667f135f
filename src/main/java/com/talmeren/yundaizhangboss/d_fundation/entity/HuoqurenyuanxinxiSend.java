/*
 * Four string fields with no behaviour; unset values are null.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqurenyuanxinxiSend {

    public String action;
    public String appkey;
    public String cid;
    public String uid;
}
