/*
 * Five string fields with no methods, token among them.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class MohusousuohaoyouDataRecv {

    public String haoyouid;
    public String touxiang;
    public String xingming;
    public String shouji;
    public String token;
}
