/*
 * Request holder whose four fields are all plain Strings, null until assigned.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class ShanchuhaoyouSend {

	public String appkey; //	手机端标识
	public String action;
	public String uid;
	public String fid;

}
