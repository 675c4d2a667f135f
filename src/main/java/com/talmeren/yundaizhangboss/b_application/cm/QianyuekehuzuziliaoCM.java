/*
 * Holds three text fields, each with a plain getter and setter and no checks, so every field stays
 * null until its setter is called.
 */
package com.talmeren.yundaizhangboss.b_application.cm;

import frdm.yxh.me.basefrm.HCM;

/*
 * 签约客户组 资料
 * */
public class QianyuekehuzuziliaoCM extends HCM  {
	
	private String mingcheng;
	/**
	 * Kept as a String, so any number is stored exactly as given and is never parsed or
	 * range-checked here.
	 */
	private String shuliang;
	private String danwei;
	
	
	public String getMingcheng() {
		return mingcheng;
	}
	public void setMingcheng(String mingcheng) {
		this.mingcheng = mingcheng;
	}
	public String getShuliang() {
		return shuliang;
	}
	public void setShuliang(String shuliang) {
		this.shuliang = shuliang;
	}
	public String getDanwei() {
		return danwei;
	}
	public void setDanwei(String danwei) {
		this.danwei = danwei;
	}
	
	
}
