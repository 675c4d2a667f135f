/*
 * Carries one pending task as String fields plus a reference to the view that displays it. Setters
 * store values unchanged with no parsing or checks, so any field not yet set reads back as null.
 */
package com.talmeren.yundaizhangboss.b_application.cm;

import com.talmeren.yundaizhangboss.a_ui.view.RenwudaibanView;

import frdm.yxh.me.basefrm.HCM;

/*
 * 任务 待办
 * */
public class RenwudaibanCM extends HCM  {
	
	private String gongsimingcheng;
	/**
	 * The start time is kept as a String, so no date format is enforced and any comparison on it
	 * is textual.
	 */
	private String kaishishijian;
	private String yewuleixing;
	private String yewumingcheng;
	private String renwumingcheng;
	private String jingbanren;
	private String tid;
	/**
	 * Status is free text rather than an enum, so the setter accepts any value, including null.
	 */
	private String zhuangtai;
	/**
	 * Keeping the view here ties that view's lifetime to this record.
	 */
	private RenwudaibanView renwudaibanView;
	
	
	public String getGongsimingcheng() {
		return gongsimingcheng;
	}
	public void setGongsimingcheng(String gongsimingcheng) {
		this.gongsimingcheng = gongsimingcheng;
	}
	public String getKaishishijian() {
		return kaishishijian;
	}
	public void setKaishishijian(String kaishishijian) {
		this.kaishishijian = kaishishijian;
	}
	public String getYewuleixing() {
		return yewuleixing;
	}
	public void setYewuleixing(String yewuleixing) {
		this.yewuleixing = yewuleixing;
	}
	public String getYewumingcheng() {
		return yewumingcheng;
	}
	public void setYewumingcheng(String yewumingcheng) {
		this.yewumingcheng = yewumingcheng;
	}
	public String getRenwumingcheng() {
		return renwumingcheng;
	}
	public void setRenwumingcheng(String renwumingcheng) {
		this.renwumingcheng = renwumingcheng;
	}
	public String getJingbanren() {
		return jingbanren;
	}
	public void setJingbanren(String jingbanren) {
		this.jingbanren = jingbanren;
	}
	public String getTid() {
		return tid;
	}
	public void setTid(String tid) {
		this.tid = tid;
	}
	public String getZhuangtai() {
		return zhuangtai;
	}
	public void setZhuangtai(String zhuangtai) {
		this.zhuangtai = zhuangtai;
	}
	public RenwudaibanView getRenwudaibanView() {
		return renwudaibanView;
	}
	public void setRenwudaibanView(RenwudaibanView renwudaibanView) {
		this.renwudaibanView = renwudaibanView;
	}
	
	
}
