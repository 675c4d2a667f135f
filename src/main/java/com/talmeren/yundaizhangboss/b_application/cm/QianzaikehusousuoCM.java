/*
 * Keeps selectedCompanyId, gongsimingcheng, yewuleixing and yewu as Strings with plain accessors
 * over HCM. Unlike QianzaikehuCM, it has no Id fields for yewu or yewuleixing and no view
 * reference.
 */
package com.talmeren.yundaizhangboss.b_application.cm;

import frdm.yxh.me.basefrm.HCM;

public class QianzaikehusousuoCM extends HCM  {
	
	/**
	 * Kept apart from gongsimingcheng, so the two can disagree unless the caller sets both.
	 */
	private String selectedCompanyId; // 选择的 “公司名称” 的 Id
	
	
	private String gongsimingcheng;
	private String yewuleixing;
	private String yewu;
	
	
	public String getSelectedCompanyId() {
		return selectedCompanyId;
	}
	public void setSelectedCompanyId(String selectedCompanyId) {
		this.selectedCompanyId = selectedCompanyId;
	}
	public String getGongsimingcheng() {
		return gongsimingcheng;
	}
	public void setGongsimingcheng(String gongsimingcheng) {
		this.gongsimingcheng = gongsimingcheng;
	}
	public String getYewuleixing() {
		return yewuleixing;
	}
	public void setYewuleixing(String yewuleixing) {
		this.yewuleixing = yewuleixing;
	}
	public String getYewu() {
		return yewu;
	}
	public void setYewu(String yewu) {
		this.yewu = yewu;
	}
	
	
	
}
