/*
 * Request holder of seven Strings; followDate is plain text, not a date type.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class TianjiarenwugenjinxinxiSend {

	public String action;
	public String appkey;
	public String cid;
	public String content;
	public String followDate;
	public String tid;
	public String uid;

}
