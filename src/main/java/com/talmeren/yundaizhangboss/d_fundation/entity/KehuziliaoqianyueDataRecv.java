/*
 * Two strings and a boxed Integer shuliang that may be null.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class KehuziliaoqianyueDataRecv {
    public String mingcheng;
    public String danwei;
    public Integer shuliang;
}
