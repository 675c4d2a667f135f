/*
 * Request holder where customer details and contact details are held as two String fields rather
 * than nested objects.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class TianjiaqianzaikehuSend {

	public String action;
	public String appkey;
	public String cid;
	public String jsonDataCus; //	客户信息
	public String jsonDataMan; //	客户联系人信息
	public String uid;

}
