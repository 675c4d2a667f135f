/*
 * Holds three values, all kept as String rather than numbers, so any parsing or formatting is left
 * to the code that sets or reads them. Setters store what they get, null included.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

public class KehuhuikuanbenyueVM {

	private String huikuanjine;//回款金额
	private String xinqiankehushu;//本月新签客户数
	private String xinzengqianzaikehushu;//本月新增潜在客户数
	
	public String getXinzengqianzaikehushu() {
		return xinzengqianzaikehushu;
	}
	public void setXinzengqianzaikehushu(String xinzengqianzaikehushu) {
		this.xinzengqianzaikehushu = xinzengqianzaikehushu;
	}
	public String getXinqiankehushu() {
		return xinqiankehushu;
	}
	public void setXinqiankehushu(String xinqiankehushu) {
		this.xinqiankehushu = xinqiankehushu;
	}
	public String getHuikuanjine() {
		return huikuanjine;
	}
	public void setHuikuanjine(String huikuanjine) {
		this.huikuanjine = huikuanjine;
	}
	
}
