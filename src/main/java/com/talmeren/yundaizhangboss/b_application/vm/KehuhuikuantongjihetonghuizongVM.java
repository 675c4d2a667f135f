/*
 * Holds one summary row: three boxed Float amounts and three strings, each with a plain getter and
 * setter. The Float fields start null rather than 0, so code that unboxes them into float
 * arithmetic throws NullPointerException until they are set. The total string is stored separately
 * and is not computed from the three amounts here.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

public class KehuhuikuantongjihetonghuizongVM {

	private Float jizhangfuwufei;//记账服务费
	private Float zhangbenfei;//账本费
	private Float qita;//其他
	private String mouxianghuizongjine;//某向汇总金额
	private String mouxianghuizong;//某向汇总
	private String riqi;//日期
	
	public Float getJizhangfuwufei() {
		return jizhangfuwufei;
	}
	public void setJizhangfuwufei(Float jizhangfuwufei) {
		this.jizhangfuwufei = jizhangfuwufei;
	}
	public Float getZhangbenfei() {
		return zhangbenfei;
	}
	public void setZhangbenfei(Float zhangbenfei) {
		this.zhangbenfei = zhangbenfei;
	}
	public Float getQita() {
		return qita;
	}
	public void setQita(Float qita) {
		this.qita = qita;
	}
	public String getMouxianghuizongjine() {
		return mouxianghuizongjine;
	}
	public void setMouxianghuizongjine(String mouxianghuizongjine) {
		this.mouxianghuizongjine = mouxianghuizongjine;
	}
	public String getMouxianghuizong() {
		return mouxianghuizong;
	}
	public void setMouxianghuizong(String mouxianghuizong) {
		this.mouxianghuizong = mouxianghuizong;
	}
	public String getRiqi() {
		return riqi;
	}
	public void setRiqi(String riqi) {
		this.riqi = riqi;
	}
	
}
