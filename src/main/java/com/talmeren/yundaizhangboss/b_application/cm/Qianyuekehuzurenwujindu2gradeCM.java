/*
 * Groups yewuleixing and banliyewu with a list of Qianyuekehuzurenwujindu1gradeCM entries, forming
 * a two-level structure over HCM.
 */
package com.talmeren.yundaizhangboss.b_application.cm;

import frdm.yxh.me.basefrm.HCM;

import java.util.List;

public class Qianyuekehuzurenwujindu2gradeCM extends HCM  {
	
	private String yewuleixing;
	private String banliyewu;
	/**
	 * Null until set. The setter keeps the list it is given and the getter returns that same list,
	 * so a change made through either reference is seen by both.
	 */
	private List<Qianyuekehuzurenwujindu1gradeCM> jindu1gradeCMList;
	
	
	public String getYewuleixing() {
		return yewuleixing;
	}
	public void setYewuleixing(String yewuleixing) {
		this.yewuleixing = yewuleixing;
	}
	public String getBanliyewu() {
		return banliyewu;
	}
	public void setBanliyewu(String banliyewu) {
		this.banliyewu = banliyewu;
	}
	public List<Qianyuekehuzurenwujindu1gradeCM> getJindu1gradeCMList() {
		return jindu1gradeCMList;
	}
	public void setJindu1gradeCMList(
			List<Qianyuekehuzurenwujindu1gradeCM> jindu1gradeCMList) {
		this.jindu1gradeCMList = jindu1gradeCMList;
	}
	
	
}
