package com.talmeren.yundaizhangboss.d_fundation.entity;

public class RenwujinduSend {

	public String appkey; //	手机端标识
	public String action; //	交互动作标识
	public String uid; //	用户ID
	/**
	 * cusid and cid share the same comment but are separate fields, each null until set.
	 */
	public String cusid; //	客户ID
	public String cid; //	客户ID

}
