/*
 * Holds four text values for one record (xuhao, kehumingcheng, lianxiren and genjinriqi) through
 * plain getters and setters over HCM, with nothing validated or derived.
 */
package com.talmeren.yundaizhangboss.b_application.cm;

import frdm.yxh.me.basefrm.HCM;

public class KehuqianzaikehudaigenjinxiangqingCM extends HCM  {
	
	private String xuhao;
	private String kehumingcheng;
	private String lianxiren;
	/**
	 * genjinriqi is kept as a String, so no date format is checked or parsed when it is set.
	 */
	private String genjinriqi;

	public String getXuhao() {
		return xuhao;
	}

	public void setXuhao(String xuhao) {
		this.xuhao = xuhao;
	}

	public String getKehumingcheng() {
		return kehumingcheng;
	}

	public void setKehumingcheng(String kehumingcheng) {
		this.kehumingcheng = kehumingcheng;
	}

	public String getLianxiren() {
		return lianxiren;
	}

	public void setLianxiren(String lianxiren) {
		this.lianxiren = lianxiren;
	}

	public String getGenjinriqi() {
		return genjinriqi;
	}

	public void setGenjinriqi(String genjinriqi) {
		this.genjinriqi = genjinriqi;
	}
	
	
	
}
