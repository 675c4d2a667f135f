/*
 * Three string fields and no methods; unset values are null.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class KehuziliaoqianyueSend {

    public String action;
    public String appkey;
    public String cid;
}
