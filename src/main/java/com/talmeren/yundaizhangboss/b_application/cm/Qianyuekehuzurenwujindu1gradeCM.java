/*
 * Holds five String values (fuzeren, liucheng, yingbanriqi, wanchengriqi, zhuangtai) for one entry
 * of the list kept by Qianyuekehuzurenwujindu2gradeCM.
 */
package com.talmeren.yundaizhangboss.b_application.cm;

/**
 * Unlike the other classes here it does not extend HCM, so it inherits nothing from HCM and cannot
 * be passed where an HCM is expected.
 */
public class Qianyuekehuzurenwujindu1gradeCM  {

	private String fuzeren;
	private String liucheng;
	private String yingbanriqi;
	private String wanchengriqi;
	private String zhuangtai;
	
	
	public String getFuzeren() {
		return fuzeren;
	}
	public void setFuzeren(String fuzeren) {
		this.fuzeren = fuzeren;
	}
	public String getLiucheng() {
		return liucheng;
	}
	public void setLiucheng(String liucheng) {
		this.liucheng = liucheng;
	}
	public String getYingbanriqi() {
		return yingbanriqi;
	}
	public void setYingbanriqi(String yingbanriqi) {
		this.yingbanriqi = yingbanriqi;
	}
	public String getWanchengriqi() {
		return wanchengriqi;
	}
	public void setWanchengriqi(String wanchengriqi) {
		this.wanchengriqi = wanchengriqi;
	}
	public String getZhuangtai() {
		return zhuangtai;
	}
	public void setZhuangtai(String zhuangtai) {
		this.zhuangtai = zhuangtai;
	}
	
	
	
	
}
