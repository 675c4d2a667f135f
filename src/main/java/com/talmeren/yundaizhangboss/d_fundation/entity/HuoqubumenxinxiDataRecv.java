package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqubumenxinxiDataRecv {

    /**
     * CNumber : XZB-01
     * CDepartmentID : 2225834822596d98536b
     * CParentID : 00000000000000000000
     * CLevel : 1
     * CUserID : 744e2902246c7e677805
     * CName : 行政部
     * CIsDel : false
     */

    public String CNumber;
    public String CDepartmentID;
    public String CParentID;
    /**
     * Boxed Integer; the sample level is 1, but it is null when unassigned.
     */
    public Integer CLevel;
    public String CUserID;
    public String CName;
    public Boolean CIsDel;
}
