/*
 * Four string fields and no methods; any field left unset stays null.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqukejiankehuSend {

    public String action;
    public String appkey;
    public String cid;
    public String uid;
}
