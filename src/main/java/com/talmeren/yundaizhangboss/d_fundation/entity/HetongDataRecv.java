package com.talmeren.yundaizhangboss.d_fundation.entity;

/**
 * Every field is a String, including amounts, dates and flags; parse before doing arithmetic.
 */
public class HetongDataRecv {

    /**
     * CStop : true
     * CPeriod : 9
     * CScviceName : 记账
     * CStopDate : 2017-10-02
     * CRemarks : 测试测试
     * CIsDispatch : 1
     * CNumber : HT2017093001
     * CBooksPrice : 5.00
     * CTypeName : 小规模
     * COtherPrice : -5000.00
     * CStartDate : 2017-09-30
     * CMonthPrice : 200.00
     * CTotalAmount : 1745.00
     * CPayMode : 微信
     * CEndDate : 2018-05-31
     * CID : 2226e2036ae009255e26
     * CIncomeNumber : HT2017093001
     * CBrokerage : 无
     * CPreway : 0
     */

    public String CStop;
    public String CPeriod;
    public String CScviceName;
    public String CStopDate;
    public String CRemarks;
    public String CIsDispatch;
    public String CNumber;
    public String CBooksPrice;
    public String CTypeName;
    /**
     * The sample value "-5000.00" shows that amounts can be negative.
     */
    public String COtherPrice;
    public String CStartDate;
    public String CMonthPrice;
    public String CTotalAmount;
    public String CPayMode;
    public String CEndDate;
    public String CID;
    public String CIncomeNumber;
    public String CBrokerage;
    /**
     * Text such as "0", unlike the Boolean CPreway in the request.
     */
    public String CPreway;

}
