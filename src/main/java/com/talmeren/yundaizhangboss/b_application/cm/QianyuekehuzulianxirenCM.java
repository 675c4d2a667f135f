/*
 * Holds one lianxiren entry as five Strings (lianxirenid, xingming, zhiwei, shoujihao and
 * hetaliaotian), with plain accessors over HCM and no validation of any value.
 */
package com.talmeren.yundaizhangboss.b_application.cm;

import frdm.yxh.me.basefrm.HCM;

public class QianyuekehuzulianxirenCM extends HCM  {
	
	private String lianxirenid;
	private String xingming;
	private String zhiwei;
	/**
	 * shoujihao is plain text, with no format or length check applied when it is set.
	 */
	private String shoujihao;
	private String hetaliaotian;
	
	
	public String getLianxirenid() {
		return lianxirenid;
	}
	public void setLianxirenid(String lianxirenid) {
		this.lianxirenid = lianxirenid;
	}
	public String getXingming() {
		return xingming;
	}
	public void setXingming(String xingming) {
		this.xingming = xingming;
	}
	public String getZhiwei() {
		return zhiwei;
	}
	public void setZhiwei(String zhiwei) {
		this.zhiwei = zhiwei;
	}
	public String getShoujihao() {
		return shoujihao;
	}
	public void setShoujihao(String shoujihao) {
		this.shoujihao = shoujihao;
	}
	public String getHetaliaotian() {
		return hetaliaotian;
	}
	public void setHetaliaotian(String hetaliaotian) {
		this.hetaliaotian = hetaliaotian;
	}
	
	
	
}
