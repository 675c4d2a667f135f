/*
 * Fifteen string fields and no methods. Every value, including those named as IDs, is stored as
 * plain text without checking, and each stays null unless assigned.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class JsonDataCus{

    public String CNumber;
    public String CName;
    public String CBIIndustryID;
    public String CBISourceID;
    public String CBIRegionID;
    public String CBIGradeID;
    public String CBIStateID;
    public String CServiceType;
    public String CEmail;
    public String CDepartmentID;
    public String CRemark;
    public String CServiceID;
    public String CAddress;
    public String CCustomerID;
    public String CCreateUserID;

}
