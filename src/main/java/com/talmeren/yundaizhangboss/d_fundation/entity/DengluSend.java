/*
 * Four text fields, appkey, action, phone and pwd, null until set.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class DengluSend {

    public String appkey;
    public String action;
    public String phone;
    public String pwd;
}
