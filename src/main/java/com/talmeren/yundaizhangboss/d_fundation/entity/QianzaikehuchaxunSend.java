/*
 * Has the same first five fields as QianzaikehuSend, without its paging, cusid and cuerid fields.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class QianzaikehuchaxunSend {

	public String appkey; //	手机端标识
	public String action; //	交互动作标识
	public String cname; //	客户名称
	public String cid; //	大服务类型ID
	public String uid;

}
