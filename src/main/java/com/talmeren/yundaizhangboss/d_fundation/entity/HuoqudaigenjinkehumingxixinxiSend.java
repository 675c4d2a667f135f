/*
 * Carries appkey, action and yhid as text, plus a boxed Integer type, all null until set.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqudaigenjinkehumingxixinxiSend {

    public String appkey;
    public String action;
    public Integer type;
    public String yhid;
}
