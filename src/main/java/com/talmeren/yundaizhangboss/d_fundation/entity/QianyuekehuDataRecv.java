/*
 * Five string fields with no behaviour, all null until assigned.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class QianyuekehuDataRecv {

    public String CScviceName;
    public String CID;
    public String CNumber;
    public String CName;
    public String CTypeName;
}
