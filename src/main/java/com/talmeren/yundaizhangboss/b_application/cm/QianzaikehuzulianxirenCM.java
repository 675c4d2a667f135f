/*
 * Carries one contact as Strings and a nullable Boolean, together with references to both the view
 * and the view model it belongs to. Every setter stores its argument unchanged and nothing is
 * validated, so unset fields read back as null.
 */
package com.talmeren.yundaizhangboss.b_application.cm;

import com.talmeren.yundaizhangboss.a_ui.view.QianzaikehuzulianxirenView;
import com.talmeren.yundaizhangboss.b_application.vm.QianzaikehuzulianxirenVM;

import frdm.yxh.me.basefrm.HCM;

/*
 * 潜在客户组 联系人
 * */
public class QianzaikehuzulianxirenCM extends HCM  {
	
	private String CCustomerID;
	private String lianxirenId;
	private String lianxirenName;
	private String shouji;
	private String dianhua;
	private String beizhu;
	/**
	 * A Boolean object rather than a boolean, so it starts null; unboxing it in a condition or
	 * comparing it with a primitive throws NullPointerException until it is set.
	 */
	private Boolean shifoukeyichazhang;
	
	private QianzaikehuzulianxirenView qianzaikehuzulianxirenView;
	private QianzaikehuzulianxirenVM qianzaikehuzulianxirenVM;
	
	
	public String getCCustomerID() {
		return CCustomerID;
	}
	/**
	 * The parameter differs from the field only in the case of its first letter, so the plain
	 * assignment below writes the field without needing this.
	 */
	public void setCCustomerID(String cCustomerID) {
		CCustomerID = cCustomerID;
	}
	public String getLianxirenId() {
		return lianxirenId;
	}
	public void setLianxirenId(String lianxirenId) {
		this.lianxirenId = lianxirenId;
	}
	public String getLianxirenName() {
		return lianxirenName;
	}
	public void setLianxirenName(String lianxirenName) {
		this.lianxirenName = lianxirenName;
	}
	public String getShouji() {
		return shouji;
	}
	public void setShouji(String shouji) {
		this.shouji = shouji;
	}
	public String getDianhua() {
		return dianhua;
	}
	public void setDianhua(String dianhua) {
		this.dianhua = dianhua;
	}
	public String getBeizhu() {
		return beizhu;
	}
	public void setBeizhu(String beizhu) {
		this.beizhu = beizhu;
	}
	public Boolean getShifoukeyichazhang() {
		return shifoukeyichazhang;
	}
	public void setShifoukeyichazhang(Boolean shifoukeyichazhang) {
		this.shifoukeyichazhang = shifoukeyichazhang;
	}
	
	public QianzaikehuzulianxirenView getQianzaikehuzulianxirenView() {
		return qianzaikehuzulianxirenView;
	}
	public void setQianzaikehuzulianxirenView(QianzaikehuzulianxirenView qianzaikehuzulianxirenView) {
		this.qianzaikehuzulianxirenView = qianzaikehuzulianxirenView;
	}
	public QianzaikehuzulianxirenVM getQianzaikehuzulianxirenVM() {
		return qianzaikehuzulianxirenVM;
	}
	public void setQianzaikehuzulianxirenVM(QianzaikehuzulianxirenVM qianzaikehuzulianxirenVM) {
		this.qianzaikehuzulianxirenVM = qianzaikehuzulianxirenVM;
	}
	
	
}
