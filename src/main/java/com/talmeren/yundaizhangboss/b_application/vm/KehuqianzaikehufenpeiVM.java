/*
 * Extends HPullToRefreshListVM typed to KehuqianzaikehufenpeiCM, so it inherits whatever list
 * state that parent keeps and adds form fields on top. Two selections each come as an id, a
 * display name and a List<HCM>, alongside a kehumingcheng id/name pair and one free-text string.
 * Setting an id neither updates its matching name nor checks it against the list, so callers must
 * keep each group consistent.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.KehuqianzaikehufenpeiCM;

import frdm.yxh.me.b_application.vm.HPullToRefreshListVM;
import frdm.yxh.me.basefrm.HCM;

import java.util.List;

/*
 * 潜在客户分配 
 * */
public class KehuqianzaikehufenpeiVM extends HPullToRefreshListVM<KehuqianzaikehufenpeiCM>{
	
	private String kehumingchengId;//客户名称ID
	private String kehumingchengName;//客户名称
	private String yuansuoshurenyuanId;//原所属人员ID
	private String yuansuoshurenyuanName;//原所属人员
	/**
	 * Stored by reference: changes the caller makes to the list it passed also show in what the
	 * getter returns, and null is kept as null.
	 */
	private List<HCM> yuansuoshurenyuanHCMList;//原所属人员组
	private String yaozhuadaodesuoshurenyuanId;//要抓到的所属人员ID
	private String yaozhuadaodesuoshurenyuanName;//要抓到的所属人员
	/**
	 * Independent of yuansuoshurenyuanHCMList; the two lists may hold the same HCM entries, and
	 * nothing here prevents it.
	 */
	private List<HCM> yaozhuadaodesuoshurenyuanHCMList;//要抓到的所属人员组
	/**
	 * Free text stored as given; no length or empty check happens here.
	 */
	private String zhuaruyuanyin;//抓入原因

	
	public String getKehumingchengId() {
		return kehumingchengId;
	}
	public void setKehumingchengId(String kehumingchengId) {
		this.kehumingchengId = kehumingchengId;
	}
	public String getKehumingchengName() {
		return kehumingchengName;
	}
	public void setKehumingchengName(String kehumingchengName) {
		this.kehumingchengName = kehumingchengName;
	}
	public String getYuansuoshurenyuanId() {
		return yuansuoshurenyuanId;
	}
	public void setYuansuoshurenyuanId(String yuansuoshurenyuanId) {
		this.yuansuoshurenyuanId = yuansuoshurenyuanId;
	}
	public String getYuansuoshurenyuanName() {
		return yuansuoshurenyuanName;
	}
	public void setYuansuoshurenyuanName(String yuansuoshurenyuanName) {
		this.yuansuoshurenyuanName = yuansuoshurenyuanName;
	}
	public List<HCM> getYuansuoshurenyuanHCMList() {
		return yuansuoshurenyuanHCMList;
	}
	public void setYuansuoshurenyuanHCMList(List<HCM> yuansuoshurenyuanHCMList) {
		this.yuansuoshurenyuanHCMList = yuansuoshurenyuanHCMList;
	}
	public String getYaozhuadaodesuoshurenyuanId() {
		return yaozhuadaodesuoshurenyuanId;
	}
	public void setYaozhuadaodesuoshurenyuanId(String yaozhuadaodesuoshurenyuanId) {
		this.yaozhuadaodesuoshurenyuanId = yaozhuadaodesuoshurenyuanId;
	}
	public String getYaozhuadaodesuoshurenyuanName() {
		return yaozhuadaodesuoshurenyuanName;
	}
	public void setYaozhuadaodesuoshurenyuanName(
			String yaozhuadaodesuoshurenyuanName) {
		this.yaozhuadaodesuoshurenyuanName = yaozhuadaodesuoshurenyuanName;
	}
	public List<HCM> getYaozhuadaodesuoshurenyuanHCMList() {
		return yaozhuadaodesuoshurenyuanHCMList;
	}
	public void setYaozhuadaodesuoshurenyuanHCMList(
			List<HCM> yaozhuadaodesuoshurenyuanHCMList) {
		this.yaozhuadaodesuoshurenyuanHCMList = yaozhuadaodesuoshurenyuanHCMList;
	}
	public String getZhuaruyuanyin() {
		return zhuaruyuanyin;
	}
	public void setZhuaruyuanyin(String zhuaruyuanyin) {
		this.zhuaruyuanyin = zhuaruyuanyin;
	}

	
}
