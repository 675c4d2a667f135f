/*
 * Holds one row made of CSerDetailsID, renwumingcheng and kaishishijian, a fuzeren id and name
 * pair with an HCM list, and Double xianshi and ticheng. It also has a pinlv id and name pair with
 * its own HCM list, an Integer shunxu and a view reference. The accessors store values exactly as
 * given, and only toString adds behaviour.
 */
package com.talmeren.yundaizhangboss.b_application.cm;

import com.talmeren.yundaizhangboss.a_ui.view.Qianzaikehuzhuanqianyuedi4buView;

import frdm.yxh.me.basefrm.HCM;

import java.util.List;

public class Qianzaikehuzhuanqianyuedi4buCM extends HCM  {
	
	/**
	 * The name starts with capitals, so the accessors are getCSerDetailsID and setCSerDetailsID.
	 * The setter's parameter differs from the field only in case, which is why it assigns without
	 * this.
	 */
	private String CSerDetailsID ;
	
	// 任务名称
	private String renwumingcheng;
	// 开始时间
	private String kaishishijian;
	// 负责人
	private String fuzerenId;
	private String fuzerenName;
	private List<HCM> fuzerenHCMList;
	/**
	 * xianshi and ticheng are Double objects that stay null until set, so a caller unboxing them
	 * to double must check for null first.
	 */
	private Double xianshi;
	// 提成
	private Double ticheng;
	// 频率
	private String pinlvId;
	private String pinlvName;
	/**
	 * Like fuzerenHCMList, it is kept by reference, so the getter hands back the very list that
	 * was set.
	 */
	private List<HCM> pinlvHCMList;
	// 顺序
	private Integer shunxu;
	
	// 潜在客户转签约第四步使用的界面
	private Qianzaikehuzhuanqianyuedi4buView qianzaikehuzhuanqianyuedi4buView;
	
	
	
	

	
	public String getCSerDetailsID() {
		return CSerDetailsID;
	}

	public void setCSerDetailsID(String cSerDetailsID) {
		CSerDetailsID = cSerDetailsID;
	}

	public String getRenwumingcheng() {
		return renwumingcheng;
	}

	public void setRenwumingcheng(String renwumingcheng) {
		this.renwumingcheng = renwumingcheng;
	}

	public String getKaishishijian() {
		return kaishishijian;
	}

	public void setKaishishijian(String kaishishijian) {
		this.kaishishijian = kaishishijian;
	}

	public String getFuzerenId() {
		return fuzerenId;
	}

	public void setFuzerenId(String fuzerenId) {
		this.fuzerenId = fuzerenId;
	}

	public String getFuzerenName() {
		return fuzerenName;
	}

	public void setFuzerenName(String fuzerenName) {
		this.fuzerenName = fuzerenName;
	}

	public List<HCM> getFuzerenHCMList() {
		return fuzerenHCMList;
	}

	public void setFuzerenHCMList(List<HCM> fuzerenHCMList) {
		this.fuzerenHCMList = fuzerenHCMList;
	}

	public Double getXianshi() {
		return xianshi;
	}

	public void setXianshi(Double xianshi) {
		this.xianshi = xianshi;
	}

	public Double getTicheng() {
		return ticheng;
	}

	public void setTicheng(Double ticheng) {
		this.ticheng = ticheng;
	}

	public String getPinlvId() {
		return pinlvId;
	}

	public void setPinlvId(String pinlvId) {
		this.pinlvId = pinlvId;
	}

	public String getPinlvName() {
		return pinlvName;
	}

	public void setPinlvName(String pinlvName) {
		this.pinlvName = pinlvName;
	}

	public List<HCM> getPinlvHCMList() {
		return pinlvHCMList;
	}

	public void setPinlvHCMList(List<HCM> pinlvHCMList) {
		this.pinlvHCMList = pinlvHCMList;
	}

	public Integer getShunxu() {
		return shunxu;
	}

	public void setShunxu(Integer shunxu) {
		this.shunxu = shunxu;
	}

	public Qianzaikehuzhuanqianyuedi4buView getQianzaikehuzhuanqianyuedi4buView() {
		return qianzaikehuzhuanqianyuedi4buView;
	}

	public void setQianzaikehuzhuanqianyuedi4buView(
			Qianzaikehuzhuanqianyuedi4buView qianzaikehuzhuanqianyuedi4buView) {
		this.qianzaikehuzhuanqianyuedi4buView = qianzaikehuzhuanqianyuedi4buView;
	}

	@Override
	public String toString() {
		// Prints only fuzerenName and shunxu. CSerDetailsID, renwumingcheng, the pinlv fields and
		// the view do not appear in the output.
		return "Qianzaikehuzhuanqianyuedi4buCM [fuzerenName=" + fuzerenName
				+ ", shunxu=" + shunxu + "]";
	}
	
	
	
	
	
	
}
