/*
 * Sixteen fields and no methods. Only yewuleixing is a boxed Integer, so reading it into an int
 * needs a null check. It also differs from the String yewuleixing in
 * HuoquqianzaikehugenjinjiluXinxiRecv.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoquqianzaikehuxinxiXinxiRecv {

    public String beizhu;
    public String youxiang;
    public String zhuangtai;
    public String quyu;
    public String dengji;
    public String laiyuan;
    public Integer yewuleixing;
    public String hangye;
    public String dizhi;
    public String qupiao;
    public String mingcheng;
    public String bumen;
    public String yewumingcheng;
    public String id;
    public String bianhao;
    public String fuzeren;
}
