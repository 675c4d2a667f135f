/*
 * Plain holder mixing string identifiers with boxed Double amounts and a Boolean. Every boxed
 * field may be null, so arithmetic on CReceivable, CReceive or CDiscount must check first.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqurenwutianjiadefeiyongxinxiDataRecv {

    public Integer ID;
    public String CCTaskID;
    public String CCostID;
    public String CCompanyID;
    public String CCustomerID;
    public String CContractID;
    public String CName;
    public Double CReceivable;
    public String CReceivableDate;
    public Double CReceive;
    public Double CDiscount;
    public Boolean CIsAdvance;
}
