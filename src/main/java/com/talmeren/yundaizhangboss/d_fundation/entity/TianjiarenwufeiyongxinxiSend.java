/*
 * Request holder; receivable is a boxed Double and isadvance a boxed Integer, so both stay null
 * until set.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class TianjiarenwufeiyongxinxiSend {

	public String name;
	public String receivabledate;
	public Double receivable;
	public Integer isadvance;
	public String action;
	public String appkey;
	public String cid;
	public String uid;
	public String tid;

}
