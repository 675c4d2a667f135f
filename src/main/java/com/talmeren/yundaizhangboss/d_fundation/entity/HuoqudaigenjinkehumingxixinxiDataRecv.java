/*
 * Four text fields; CFollowTime holds a date and time as plain text, as in the sample.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqudaigenjinkehumingxixinxiDataRecv {

    /**
     * CName :
     * CLinkName :
     * CFollowTime : 2017-09-02 11:29:30
     * CUserName : 测试
     */

    public String CName;
    public String CLinkName;
    public String CFollowTime;
    public String CUserName;
}
