/*
 * Same five string fields, in the same order, as QianyuekehuDataRecv.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class QianyuekehuchaxunDataRecv {

    public String CScviceName;
    public String CID;
    public String CNumber;
    public String CName;
    public String CTypeName;
}
