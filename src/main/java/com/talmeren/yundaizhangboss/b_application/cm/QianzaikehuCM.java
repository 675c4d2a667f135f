/*
 * Holds the choices for one qianzaikehu record as Strings: selectedCompanyId and gongsimingcheng,
 * plus id and name pairs for suoshurenyuan, yewu and yewuleixing. It also keeps a reference to a
 * QianzaikehuView. The getters and setters over HCM store values exactly as given.
 */
package com.talmeren.yundaizhangboss.b_application.cm;

import com.talmeren.yundaizhangboss.a_ui.view.QianzaikehuView;

import frdm.yxh.me.basefrm.HCM;

public class QianzaikehuCM extends HCM  {
	
	private String selectedCompanyId; // 选择的 “公司名称” 的 Id
	
	/**
	 * Each Id field sits beside a name field that is set on its own. Updating only the Id leaves
	 * the old name in place, and the same holds for yewuId with yewu and yewuleixingId with
	 * yewuleixing.
	 */
	private String suoshurenyuanId;
	private String suoshurenyuanName;
	
	private String gongsimingcheng;
	
	private String yewuId;
	private String yewu;
	
	private String yewuleixingId;
	private String yewuleixing;
	
	/**
	 * A view object from the a_ui package held inside this b_application object; it stays null
	 * until setQianzaikehuView is called.
	 */
	private QianzaikehuView qianzaikehuView;
	
	
	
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
	
	public String getYewuleixingId() {
		return yewuleixingId;
	}
	public void setYewuleixingId(String yewuleixingId) {
		this.yewuleixingId = yewuleixingId;
	}
	public String getYewuleixing() {
		return yewuleixing;
	}
	public void setYewuleixing(String yewuleixing) {
		this.yewuleixing = yewuleixing;
	}
	public String getYewuId() {
		return yewuId;
	}
	public void setYewuId(String yewuId) {
		this.yewuId = yewuId;
	}
	public String getYewu() {
		return yewu;
	}
	public void setYewu(String yewu) {
		this.yewu = yewu;
	}
	public String getSuoshurenyuanId() {
		return suoshurenyuanId;
	}
	public void setSuoshurenyuanId(String suoshurenyuanId) {
		this.suoshurenyuanId = suoshurenyuanId;
	}
	public String getSuoshurenyuanName() {
		return suoshurenyuanName;
	}
	public void setSuoshurenyuanName(String suoshurenyuanName) {
		this.suoshurenyuanName = suoshurenyuanName;
	}
	
	public QianzaikehuView getQianzaikehuView() {
		return qianzaikehuView;
	}
	public void setQianzaikehuView(QianzaikehuView qianzaikehuView) {
		this.qianzaikehuView = qianzaikehuView;
	}
	
	
	
	
}
