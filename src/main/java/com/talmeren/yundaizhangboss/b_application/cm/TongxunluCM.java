/*
 * Holds one address-book entry as Strings on top of SectionIndexCM, whose categoryCapitalLetter
 * field this class reads directly in toString.
 */
package com.talmeren.yundaizhangboss.b_application.cm;

import frdm.yxh.me.basefrm.SectionIndexCM;

/*
 * 通讯录（按首字母分组）
 * */
public class TongxunluCM extends SectionIndexCM  {
	private static final long serialVersionUID = 1L;
	
	private String userID;
	private String userToken;
	private String mingcheng;
	private String touxiang;
	/**
	 * Kept as a String, so leading zeros and formatting characters survive unchanged.
	 */
	private String shoujihao;
	
	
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
	public String getShoujihao() {
		return shoujihao;
	}
	public void setShoujihao(String shoujihao) {
		this.shoujihao = shoujihao;
	}
	
	/**
	 * Builds one bracketed line with the inherited letter first, then every field of this class in
	 * declaration order; null fields print as the text null.
	 */
	@Override
	public String toString() {
		return "TongxunluCM [categoryCapitalLetter=" + categoryCapitalLetter + ", userID=" + userID + ", userToken=" + userToken + ", mingcheng=" + mingcheng + ", touxiang=" + touxiang + ", shoujihao=" + shoujihao + "]";
	}
	
}
