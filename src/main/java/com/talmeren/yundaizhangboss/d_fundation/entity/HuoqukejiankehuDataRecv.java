/*
 * Holds two string fields, CCustomerID and NumAName, and has no behaviour.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqukejiankehuDataRecv {
    public String CCustomerID;
    public String NumAName;
}
