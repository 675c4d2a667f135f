/*
 * Text fields plus primitive rows and page, which default to 0 rather than null when never set.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class DaibanrenwuSend {
    public String appkey;
    public String action;
    public String uid;
    public String cid;
    public String cusid;
    public String sdate;
    public int rows;
    public int page;

}
