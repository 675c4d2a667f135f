/*
 * Mirrors KehuhuikuanbenyueVM field for field: three String values with plain accessors. Because
 * amounts and counts are strings, nothing here validates, sums or formats them, and every field
 * starts null until set.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

//今日回款
public class KehuhuikuanjinriVM {

	private String huikuanjine;//回款金额
	private String xinqiankehushu;//新签客户数
	private String xinzengqianzaikehushu;//新增潜在客户数
	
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
