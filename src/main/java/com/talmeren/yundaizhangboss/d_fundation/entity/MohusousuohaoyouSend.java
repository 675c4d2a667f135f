/*
 * Three string fields, including key, and no behaviour.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class MohusousuohaoyouSend {

    public String action;
    public String appkey;
    public String key;
}
