/*
 * Plain holder for one request; all three String fields stay null until set.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class QianyuekehuxiangxixinxiSend {

	public String appkey; //	手机端标识
	public String action; //	交互动作标识
	public String cid; //	客户ID

}
