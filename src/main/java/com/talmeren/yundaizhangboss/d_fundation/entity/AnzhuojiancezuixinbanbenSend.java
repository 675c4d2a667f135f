/*
 * Two public text fields, appkey and action, with no behaviour; both stay null until assigned.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class AnzhuojiancezuixinbanbenSend {

   public String appkey;
    public String action;
}
