/*
 * Same outer fields as LianxirentianjiaSend. Its nested JsonData has CLinkmanID where that one has
 * CCustomerID, and jsonData stays a plain String.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class LianxirenxiugaiSend {

public String action;
public String appkey;
public String uid;
public String jsonData;
public String cid;

public static class JsonData {

    public String CName;
    public String CPhone;
    public String CTelephone;
    public String CRemarks;
    public Boolean CMain;
    public String CLinkmanID;
}
}
