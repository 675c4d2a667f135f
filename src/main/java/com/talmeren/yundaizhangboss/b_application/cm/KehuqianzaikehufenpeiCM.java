/*
 * Carries a selection flag plus lururiqi and a suoshurenyuan id and name pair for one row, through
 * plain getters and setters over HCM.
 */
package com.talmeren.yundaizhangboss.b_application.cm;

import frdm.yxh.me.basefrm.HCM;

public class KehuqianzaikehufenpeiCM extends HCM  {
	
	/**
	 * Starts as false rather than null, so a fresh instance reads as unselected; the setter still
	 * accepts null, after which the getter returns null.
	 */
	private Boolean shifouxuanzhong = false;
	
	private String lururiqi;
	/**
	 * The id and the name are set separately, so nothing here keeps them matched.
	 */
	private String suoshurenyuanId;
	private String suoshurenyuanName;
	
	public Boolean getShifouxuanzhong() {
		return shifouxuanzhong;
	}
	public void setShifouxuanzhong(Boolean shifouxuanzhong) {
		this.shifouxuanzhong = shifouxuanzhong;
	}
	public String getLururiqi() {
		return lururiqi;
	}
	public void setLururiqi(String lururiqi) {
		this.lururiqi = lururiqi;
	}
	public String getSuoshurenyuanId() {
		return suoshurenyuanId;
	}
	public void setSuoshurenyuanId(String suoshurenyuanId) {
		this.suoshurenyuanId = suoshurenyuanId;
	}
	public String getSuoshurenyuanName() {
		return suoshurenyuanName;
	}
	public void setSuoshurenyuanName(String suoshurenyuanName) {
		this.suoshurenyuanName = suoshurenyuanName;
	}
	
	
	
}
