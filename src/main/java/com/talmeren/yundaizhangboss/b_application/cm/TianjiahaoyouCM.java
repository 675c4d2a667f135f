/*
 * Holds one search-result user as Strings, each null until its setter is called.
 */
package com.talmeren.yundaizhangboss.b_application.cm;

import frdm.yxh.me.basefrm.HCM;

/*
 * 添加好友（模糊搜索结果）
 * */
public class TianjiahaoyouCM extends HCM  {
	
	/**
	 * The user id and the token are stored in separate fields and set independently; nothing here
	 * checks that they belong together.
	 */
	private String rongyunUserId;
	private String rongyunToken;
	/**
	 * Stored as given; no URL or path check is made.
	 */
	private String touxiang;
	private String mingcheng;
	
	
	public String getRongyunUserId() {
		return rongyunUserId;
	}
	public void setRongyunUserId(String rongyunUserId) {
		this.rongyunUserId = rongyunUserId;
	}
	public void setRongyunToken(String rongyunToken) {
		this.rongyunToken = rongyunToken;
	}
	public String getTouxiang() {
		return touxiang;
	}
	public void setTouxiang(String touxiang) {
		this.touxiang = touxiang;
	}
	public String getMingcheng() {
		return mingcheng;
	}
	public void setMingcheng(String mingcheng) {
		this.mingcheng = mingcheng;
	}
	
	
}
