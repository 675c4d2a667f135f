/*
 * Mixes string fields with boxed Integer and Double values; ID, CLimit, CCommission and COrder may
 * all be null.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoquyewurenwuliebiaoxinxiDataRecv {

    public Integer ID;
    public String CSerDetailsID;
    public String CServiceID;
    public String CCompanyID;
    public String CName;
    public String CFrequency;
    public Double CLimit;
    public Double CCommission;
    public Integer COrder;
    public String CNumber;
}
