/*
 * Request holder identifying the caller by app key, action and uid.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class QingqiutianjiahaoyoujiluSend {

	public String appkey; //	手机端标识
	public String action; //	交互动作标识
	public String uid;

}
