package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqubanliyewuDataRecv {

    /**
     * CServiceID : 222582776a55b3702a1b
     * CName : 注销
     * CMonthPrice : 0
     * CBooksPrice : 0
     * CNumber : TC-14
     * COfficerAmount : 800
     * COtherAmount : 355
     * CServiceAmount : 1000
     * CType : 20
     * CCompanyID : e25752218cf25a2952218cf4ca8972b195716d25
     * ID : 8
     * CIsDel : false
     */

    public String CServiceID;
    public String CName;
    public Double CMonthPrice;
    public Double CBooksPrice;
    public String CNumber;
    public Double COfficerAmount;
    public Double COtherAmount;
    public Double CServiceAmount;
    public Integer CType;
    /**
     * The sample company ID has 40 characters and other IDs 20; don't assume a fixed length.
     */
    public String CCompanyID;
    public Integer ID;
    /**
     * Boxed Boolean flag; null-check it before unboxing in a condition.
     */
    public Boolean CIsDel;

}
