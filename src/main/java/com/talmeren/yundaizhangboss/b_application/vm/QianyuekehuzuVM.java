/*
 * Holds one selected company's id and name as two independent strings. Setting one leaves the
 * other unchanged, and both stay null until set.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

/*
 * 签约客户组
 * */
public class QianyuekehuzuVM{
	
	private String selectedCompanyId;//选中的公司ID
	private String selectedCompanyName;//选中的公司名称
	
	public String getSelectedCompanyId() {
		return selectedCompanyId;
	}

	public void setSelectedCompanyId(String selectedCompanyId) {
		this.selectedCompanyId = selectedCompanyId;
	}

	public String getSelectedCompanyName() {
		return selectedCompanyName;
	}

	public void setSelectedCompanyName(String selectedCompanyName) {
		this.selectedCompanyName = selectedCompanyName;
	}
	
}
