/*
 * Eight string fields, CToken among them, with no methods; each is null until assigned.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqurenyuanxinxiDataRecv {

    public String CUserID;
    public String CNumber;
    public String CTrueName;
    public String CPhone;
    public String CDepartmentID;
    public String CName;
    public String CAuthority;
    public String CToken;
}
