package com.talmeren.yundaizhangboss.d_fundation.entity;

public class DaibanrenwuTaskInfoRecv {

    /**
     * TID : 2226ac5fd225b435a5ee
     * TName : EMS邮寄
     * UName :
     * SDate : 2017-09-04
     * EDate : 9999-12-31
     * CState : 0
     */

    public String TID;
    public String TName;
    public String UName;
    public String SDate;
    public String EDate;
    /**
     * String, so the sample "0" stays text; compare with equals, not ==.
     */
    public String CState;

}
