/*
 * Carries one completed task as String fields plus a reference to its view. It has the same String
 * fields as RenwudaibanCM plus wanchengshijian, and a RenwuyibanView in place of a
 * RenwudaibanView; the two classes share no type beyond HCM, so code written for one does not
 * accept the other.
 */
package com.talmeren.yundaizhangboss.b_application.cm;

import com.talmeren.yundaizhangboss.a_ui.view.RenwuyibanView;

import frdm.yxh.me.basefrm.HCM;

/*
 * 任务 已办
 * */
public class RenwuyibanCM extends HCM  {
	
	private String gongsimingcheng;
	private String kaishishijian;
	private String yewuleixing;
	private String yewumingcheng;
	private String renwumingcheng;
	private String jingbanren;
	/**
	 * Stored as text like kaishishijian, so nothing checks that it comes after the start time.
	 */
	private String wanchengshijian;
	private String tid;
	/**
	 * Free text, not an enum; the setter accepts any value, including null.
	 */
	private String zhuangtai;
	/**
	 * The record holds its view, keeping that view reachable as long as the record is.
	 */
	private RenwuyibanView renwuyibanView;
	
	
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
	public String getWanchengshijian() {
		return wanchengshijian;
	}
	public void setWanchengshijian(String wanchengshijian) {
		this.wanchengshijian = wanchengshijian;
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
	public RenwuyibanView getRenwuyibanView() {
		return renwuyibanView;
	}
	public void setRenwuyibanView(RenwuyibanView renwuyibanView) {
		this.renwuyibanView = renwuyibanView;
	}
	
	
}
