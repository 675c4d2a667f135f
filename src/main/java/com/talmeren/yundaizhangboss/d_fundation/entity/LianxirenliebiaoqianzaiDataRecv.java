/*
 * Fifteen fields: a boxed ID and a boxed CMain, either of which may be null, plus thirteen strings
 * stored as given with no parsing or checks.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class LianxirenliebiaoqianzaiDataRecv {

    public Integer ID;
    public String CLinkmanID;
    public String CCompanyID;
    public String CCustomerID;
    public String CName;
    public String CDuty;
    public String CTelephone;
    public String CPhone;
    public String CRemarks;
    public String CPwd;
    public String CHeadImg;
    public String CQueryModu;
    public String CToken;
    public String CBirthday;
    public Boolean CMain;
}
