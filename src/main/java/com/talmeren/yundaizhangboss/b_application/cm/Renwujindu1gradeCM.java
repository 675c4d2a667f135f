package com.talmeren.yundaizhangboss.b_application.cm;

/*
 * 任务进度 流程（二级条目下的一级条目）
 * */
public class Renwujindu1gradeCM  {
	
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
