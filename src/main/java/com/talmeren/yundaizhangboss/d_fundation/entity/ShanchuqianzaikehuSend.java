/*
 * Request holder of five Strings, each null until the caller assigns it.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class ShanchuqianzaikehuSend {

	public String appkey; //	手机端标识
	public String action; //	交互动作标识
	public String cid;
	public String uid;
	public String cusid;

}
