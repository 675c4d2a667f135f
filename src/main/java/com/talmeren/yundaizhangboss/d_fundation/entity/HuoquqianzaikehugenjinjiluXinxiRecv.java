/*
 * Sixteen string fields and no methods, with the same names as HuoquqianzaikehuxinxiXinxiRecv,
 * except that yewuleixing here is a String rather than an Integer. Values therefore cannot be
 * copied between the two classes without converting that field.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoquqianzaikehugenjinjiluXinxiRecv {

    public String id;
    public String mingcheng;
    public String bumen;
    public String dizhi;
    public String bianhao;
    public String laiyuan;
    public String hangye;
    public String youxiang;
    public String dengji;
    public String yewuleixing;
    public String yewumingcheng;
    public String beizhu;
    public String zhuangtai;
    public String quyu;
    public String qupiao;
    public String fuzeren;
}
