/*
 * Paged request holder; page and rows are boxed Integers, so if they are left unset they stay null
 * rather than zero.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class QianzaikehuSend {

	public String appkey; //	手机端标识
	public String action; //	交互动作标识
	public String cname; //	客户名称
	public String cid; //	大服务类型ID
	public String uid;
	public Integer page; //	第几页
	public Integer rows; //	每页最多条数
	public String cusid;
	public String cuerid;

}
