/*
 * Has the same six String fields as TianjiaqianzaikehuSend, with the details held as strings.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class XiugaiqianzaikehuSend {

	public String action;
	public String appkey;
	public String cid;
	public String jsonDataCus; //	客户信息
	public String jsonDataMan; //	客户联系人信息
	public String uid;

}
