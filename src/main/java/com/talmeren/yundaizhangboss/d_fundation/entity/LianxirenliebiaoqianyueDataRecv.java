/*
 * Seven string fields, token among them, with no methods; nothing is validated.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class LianxirenliebiaoqianyueDataRecv {

    public String id;
    public String xingming;
    public String shouji;
    public String zuoji;
    public String zhiwu;
    public String touxiang;
    public String token;
}
