/*
 * Four string fields with no behaviour; all default to null.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoquqianzaikehuxinxiLianxirenRecv {

    public String xingming;
    public String shouji;
    public String zuoji;
    public String beizhu;
}
