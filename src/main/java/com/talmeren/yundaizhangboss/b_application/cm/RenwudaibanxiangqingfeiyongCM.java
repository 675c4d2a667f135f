/*
 * Holds one fee line as three Strings and a Double, each stored unchanged by its setter and null
 * until set.
 */
package com.talmeren.yundaizhangboss.b_application.cm;

import frdm.yxh.me.basefrm.HCM;

/*
 * 任务待办详情 费用
 * */
public class RenwudaibanxiangqingfeiyongCM extends HCM  {
	
	private String shoufeimingcheng;
	/**
	 * A Double object, so it is null until set, and unboxing it for arithmetic before then throws
	 * NullPointerException.
	 */
	private Double yingshoujine;
	private String shifoudaidian;
	private String riqi;
	
	
	public String getShoufeimingcheng() {
		return shoufeimingcheng;
	}
	public void setShoufeimingcheng(String shoufeimingcheng) {
		this.shoufeimingcheng = shoufeimingcheng;
	}
	public Double getYingshoujine() {
		return yingshoujine;
	}
	public void setYingshoujine(Double yingshoujine) {
		this.yingshoujine = yingshoujine;
	}
	public String getShifoudaidian() {
		return shifoudaidian;
	}
	public void setShifoudaidian(String shifoudaidian) {
		this.shifoudaidian = shifoudaidian;
	}
	public String getRiqi() {
		return riqi;
	}
	public void setRiqi(String riqi) {
		this.riqi = riqi;
	}
	
	
}
