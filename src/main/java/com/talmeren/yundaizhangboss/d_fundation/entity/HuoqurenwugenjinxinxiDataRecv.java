/*
 * Seven fields: a boxed ID, which may be null, and six unparsed strings.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqurenwugenjinxinxiDataRecv {

    public Integer ID;
    public String CCompanyID;
    public String CTaskID;
    public String CUserID;
    public String CContent;
    public String CFollowDate;
    public String CTFCID;
}
