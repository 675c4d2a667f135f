/*
 * Holds one follow-up entry as three Strings, each set and read back unchanged and null until set.
 */
package com.talmeren.yundaizhangboss.b_application.cm;

import frdm.yxh.me.basefrm.HCM;

/*
 * 任务待办详情 跟进记录
 * */
public class RenwudaibanxiangqinggenjinjiluCM extends HCM  {
	
	private String genjinneirong;
	/**
	 * The date stays a String, so no format is enforced here.
	 */
	private String riqi;
	private String genjinren;
	
	
	public String getGenjinneirong() {
		return genjinneirong;
	}
	public void setGenjinneirong(String genjinneirong) {
		this.genjinneirong = genjinneirong;
	}
	public String getRiqi() {
		return riqi;
	}
	public void setRiqi(String riqi) {
		this.riqi = riqi;
	}
	public String getGenjinren() {
		return genjinren;
	}
	public void setGenjinren(String genjinren) {
		this.genjinren = genjinren;
	}
	
	
}
