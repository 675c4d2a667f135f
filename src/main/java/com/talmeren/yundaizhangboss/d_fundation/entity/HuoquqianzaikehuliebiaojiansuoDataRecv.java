/*
 * Same shape as HuoquqianyuekehuliebiaojiansuoDataRecv: NumAName, then CCustomerID, both strings.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoquqianzaikehuliebiaojiansuoDataRecv {
    public String NumAName;
    public String CCustomerID;
}
