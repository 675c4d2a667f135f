/*
 * Six string fields and no methods; ids is a single String, not a list.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class PiliangfenpeikehuSend {

    public String action;
    public String appkey;
    public String ids;
    public String bz;
    public String yhid;
    public String yhmc;
}
