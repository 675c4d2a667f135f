/*
 * Carries one follow-up record as Strings plus a reference to the view that shows it. Setters
 * store values as given, with no checks or conversion, and unset fields stay null. Ids and display
 * names come in separate pairs, and nothing here keeps a pair in step, so a caller that changes
 * one side has to set the other too.
 */
package com.talmeren.yundaizhangboss.b_application.cm;

import com.talmeren.yundaizhangboss.a_ui.view.QianzaikehuzugenjinjiluView;

import frdm.yxh.me.basefrm.HCM;

/*
 * 潜在客户组 跟进记录（id 为跟进记录 gjid）
 * */
public class QianzaikehuzugenjinjiluCM extends HCM  {
	
	private String selectedCompanyId; // 选择的 “公司名称” 的 Id
	
	private String kehulianxirenId;
	private String kehulianxirenName;
	
	private String genjinfangshiId;
	private String genjinfangshiName;
	
	/**
	 * Free text stored unchanged; an empty string and null are different states and both are
	 * accepted.
	 */
	private String genjinneirong;
	
	private String genjinrenyuanId;
	private String genjinrenyuanName;
	
	/**
	 * Both dates are plain Strings, so no format is enforced and nothing checks that the next date
	 * falls after this one.
	 */
	private String lianxiriqi;
	private String xiacilianxiriqi;
	
	/**
	 * Holds the view object itself, so the view stays reachable for as long as this record is
	 * kept.
	 */
	private QianzaikehuzugenjinjiluView qianzaikehuzugenjinjiluView;
	
	
	public String getSelectedCompanyId() {
		return selectedCompanyId;
	}
	public void setSelectedCompanyId(String selectedCompanyId) {
		this.selectedCompanyId = selectedCompanyId;
	}
	public String getKehulianxirenId() {
		return kehulianxirenId;
	}
	public void setKehulianxirenId(String kehulianxirenId) {
		this.kehulianxirenId = kehulianxirenId;
	}
	public String getKehulianxirenName() {
		return kehulianxirenName;
	}
	public void setKehulianxirenName(String kehulianxirenName) {
		this.kehulianxirenName = kehulianxirenName;
	}
	public String getGenjinfangshiId() {
		return genjinfangshiId;
	}
	public void setGenjinfangshiId(String genjinfangshiId) {
		this.genjinfangshiId = genjinfangshiId;
	}
	public String getGenjinfangshiName() {
		return genjinfangshiName;
	}
	public void setGenjinfangshiName(String genjinfangshiName) {
		this.genjinfangshiName = genjinfangshiName;
	}
	public String getGenjinneirong() {
		return genjinneirong;
	}
	public void setGenjinneirong(String genjinneirong) {
		this.genjinneirong = genjinneirong;
	}
	public String getGenjinrenyuanId() {
		return genjinrenyuanId;
	}
	public void setGenjinrenyuanId(String genjinrenyuanId) {
		this.genjinrenyuanId = genjinrenyuanId;
	}
	public String getGenjinrenyuanName() {
		return genjinrenyuanName;
	}
	public void setGenjinrenyuanName(String genjinrenyuanName) {
		this.genjinrenyuanName = genjinrenyuanName;
	}
	public String getLianxiriqi() {
		return lianxiriqi;
	}
	public void setLianxiriqi(String lianxiriqi) {
		this.lianxiriqi = lianxiriqi;
	}
	public String getXiacilianxiriqi() {
		return xiacilianxiriqi;
	}
	public void setXiacilianxiriqi(String xiacilianxiriqi) {
		this.xiacilianxiriqi = xiacilianxiriqi;
	}
	
	public QianzaikehuzugenjinjiluView getQianzaikehuzugenjinjiluView() {
		return qianzaikehuzugenjinjiluView;
	}
	public void setQianzaikehuzugenjinjiluView(QianzaikehuzugenjinjiluView qianzaikehuzugenjinjiluView) {
		this.qianzaikehuzugenjinjiluView = qianzaikehuzugenjinjiluView;
	}
	
	
}
