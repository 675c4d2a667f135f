package com.talmeren.yundaizhangboss.d_fundation.entity;

/**
 * Uses the keys gsid, khid and yhid instead of the cid and uid found in other Send classes.
 */
public class QianzaikehuzhuanyiSend {

	public String bz; // 备注
	public String gsid; // 公司ID
	public String khid; // 客户ID
	public String yhid; // 用户ID
	public String appkey; // 手机端标识
	public String action; // 交互动作标识

}
