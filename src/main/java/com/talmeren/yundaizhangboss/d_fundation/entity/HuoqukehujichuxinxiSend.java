/*
 * Five public string fields, all null until set, in one holder with no logic.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqukehujichuxinxiSend {
	public String action;
	public String appkey;
	public String uid;
	public String type;
	public String cid;
}
