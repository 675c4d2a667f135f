package com.talmeren.yundaizhangboss.d_fundation.entity;

public class DengluDataRecv {

    /**
     * CAuthority : 0080004000C000E0
     * CToken :
     * CNumber :
     * CUserID : 74b3b4f866da20021e16
     * CName :
     * CPhone :
     * CAdmin : false
     * CCompanyID : 2218cf4ca8972b1956d6
     * CompanyName : 测试公司
     * CDepartmentID : 2225558a26ce7aa5d625
     * CDepName : 管理二部 测
     * CHeadImg : a7c53317f72e0489aef7
     * CSex : false
     * CTrueName : 测试
     */

    public String CAuthority;
    public String CToken;
    public String CNumber;
    public String CUserID;
    public String CName;
    public String CPhone;
    /**
     * Boxed Boolean: check for null before using it in a condition.
     */
    public Boolean CAdmin;
    public String CCompanyID;
    public String CompanyName;
    public String CDepartmentID;
    public String CDepName;
    public String CHeadImg;
    public Boolean CSex;
    public String CTrueName;
    /**
     * Not in the sample above; as an Integer it may stay null.
     */
    public Integer CDemindDays;
}
