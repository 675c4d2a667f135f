/*
 * Holds one selectable contact, grouped through SectionIndexCM, as Strings plus a selection flag.
 */
package com.talmeren.yundaizhangboss.b_application.cm;

import frdm.yxh.me.basefrm.SectionIndexCM;

/*
 * 选择好友建群（按首字母分组）
 * */
public class XuanzehaoyoujianqunCM extends SectionIndexCM  {
	private static final long serialVersionUID = 1L;
	
	private String userID;
	private String userToken;
	private String mingcheng;
	private String touxiang;
	/**
	 * A primitive boolean, so each new entry starts unselected (false) and the flag can never be
	 * null, unlike the Boolean fields in the other models.
	 */
	private boolean shifouxuanzhongzhuangtai;
	
	
	public String getUserID() {
		return userID;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}
	public String getMingcheng() {
		return mingcheng;
	}
	public void setMingcheng(String mingcheng) {
		this.mingcheng = mingcheng;
	}
	public String getTouxiang() {
		return touxiang;
	}
	public void setTouxiang(String touxiang) {
		this.touxiang = touxiang;
	}
	public boolean getShifouxuanzhongzhuangtai() {
		return shifouxuanzhongzhuangtai;
	}
	/**
	 * The only way to change the flag; nothing else in this class touches it.
	 */
	public void setShifouxuanzhongzhuangtai(boolean shifouxuanzhongzhuangtai) {
		this.shifouxuanzhongzhuangtai = shifouxuanzhongzhuangtai;
	}
	
	
}
