package com.talmeren.yundaizhangboss.d_fundation.entity;

public class DaibanrenwuDataRecv {

    /**
     * CNumber : NUM005
     * CID : 222397d3a3702c68b313
     * CIncomeNumber : NUM005
     * CName :
     * CScviceName : 记账
     * CTypeName : 公司注册
     * TaskInfo : {"TID":"2226ac5fd225b435a5ee","TName":"EMS邮寄","UName":"","SDate":"2017-09-04","EDate":"9999-12-31","CState":"0"}
     */

    public String CNumber;
    public String CID;
    public String CIncomeNumber;
    public String CName;
    public String CScviceName;
    public String CTypeName;
    /**
     * One nested object per entry, not a list; null if never assigned.
     */
    public DaibanrenwuTaskInfoRecv TaskInfo;

}
