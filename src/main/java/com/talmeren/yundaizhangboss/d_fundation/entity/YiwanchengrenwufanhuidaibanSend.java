package com.talmeren.yundaizhangboss.d_fundation.entity;

public class YiwanchengrenwufanhuidaibanSend {

	public String appkey; //	手机端标识
	public String action; //	交互动作标识
	public String uid; //	登陆用户ID
	public String cid; //	客户ID
	public String tid; //	任务ID
	/**
	 * state is a String, so no fixed set of task states is enforced here.
	 */
	public String state; //	任务状态

}
