/*
 * Five string fields plus a nested static JsonData type. The outer jsonData field is a plain
 * String, not a JsonData object, so nothing links the two automatically.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class LianxirentianjiaSend {

public String action;
public String appkey;
public String uid;
public String jsonData;
public String cid;

public static class JsonData {

    public String CName;
    public String CPhone;
    public String CTelephone;
    public String CCustomerID;
    public Boolean CMain;
    public String CRemarks;
}
}
