/*
 * Same two string fields as HuoqukejiankehuDataRecv, declared in reverse order.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoquqianyuekehuliebiaojiansuoDataRecv {
    public String NumAName;
    public String CCustomerID;
}
