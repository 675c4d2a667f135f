/*
 * Holds one current Integer count, four more Integer counts and two String values. No method
 * derives the String values from the counts, so whoever fills the object supplies both, and the
 * two can disagree. All Integer fields are boxed and start null, so an auto-unboxing expression
 * such as getBenyuexinzeng() - getBenyueliushi() throws NullPointerException until both are set.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

public class KehuhuikuantongjizengzhangliushiVM {
	
	private Integer xianzaifuwukehushu;//目前服务客户数
	
	/**
	 * Kept as String, unlike the Integer counts, so the getter returns exactly the text the setter
	 * received; any formatting is up to the caller.
	 */
	private String benyuejingzenglv;//本月净增率
	private String bennianjingzenglv;//本年净增率
	
	private Integer benyuexinzeng;//本月新增
	private Integer bennianxinzeng;//本年新增
	private Integer benyueliushi;//本月流失
	private Integer bennianliushi;//本年流失
	
	
	public Integer getXianzaifuwukehushu() {
		return xianzaifuwukehushu;
	}
	public void setXianzaifuwukehushu(Integer xianzaifuwukehushu) {
		this.xianzaifuwukehushu = xianzaifuwukehushu;
	}
	public String getBenyuejingzenglv() {
		return benyuejingzenglv;
	}
	public void setBenyuejingzenglv(String benyuejingzenglv) {
		this.benyuejingzenglv = benyuejingzenglv;
	}
	public String getBennianjingzenglv() {
		return bennianjingzenglv;
	}
	public void setBennianjingzenglv(String bennianjingzenglv) {
		this.bennianjingzenglv = bennianjingzenglv;
	}
	public Integer getBenyuexinzeng() {
		return benyuexinzeng;
	}
	public void setBenyuexinzeng(Integer benyuexinzeng) {
		this.benyuexinzeng = benyuexinzeng;
	}
	public Integer getBennianxinzeng() {
		return bennianxinzeng;
	}
	public void setBennianxinzeng(Integer bennianxinzeng) {
		this.bennianxinzeng = bennianxinzeng;
	}
	public Integer getBenyueliushi() {
		return benyueliushi;
	}
	public void setBenyueliushi(Integer benyueliushi) {
		this.benyueliushi = benyueliushi;
	}
	public Integer getBennianliushi() {
		return bennianliushi;
	}
	public void setBennianliushi(Integer bennianliushi) {
		this.bennianliushi = bennianliushi;
	}
	
}
