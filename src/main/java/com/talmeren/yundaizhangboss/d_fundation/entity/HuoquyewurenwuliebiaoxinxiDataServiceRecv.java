/*
 * Holds boxed Double amounts, strings, a boxed Integer CType and a Boolean CIsDel. All boxed
 * fields start null, so unboxing CIsDel or any amount without a check throws NullPointerException.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoquyewurenwuliebiaoxinxiDataServiceRecv {

    public Integer ID;
    public String CServiceID;
    public String CCompanyID;
    public Double CBooksPrice;
    public Double COtherAmount;
    public Double COfficerAmount;
    public Double CMonthPrice;
    public Double CServiceAmount;
    public String CName;
    public String CNumber;
    public Integer CType;
    public Boolean CIsDel;
}
