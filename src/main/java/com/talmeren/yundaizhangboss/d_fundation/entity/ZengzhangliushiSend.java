package com.talmeren.yundaizhangboss.d_fundation.entity;

/**
 * Every field is a String, so cid is set as text, not a number.
 */
public class ZengzhangliushiSend {
	public String action;
	public String appkey; //	string	用户A
	public String cid; //	string	渠道ID 1 2
	public String uid; //	string	用户
}
