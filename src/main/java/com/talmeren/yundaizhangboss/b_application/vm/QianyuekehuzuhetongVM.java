/*
 * Extends HPullToRefreshListVM typed to QianyuekehuzuhetongCM and stores one selected company id.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.QianyuekehuzuhetongCM;

import frdm.yxh.me.b_application.vm.HPullToRefreshListVM;

/*
 * 签约客户组合同
 * */
public class QianyuekehuzuhetongVM extends HPullToRefreshListVM<QianyuekehuzuhetongCM>{
	
	private String selectedCompanyId;//选中的公司ID

	/**
	 * The constructor fixes the page size at 3 through setPageSize before any caller can use the
	 * object.
	 */
	public QianyuekehuzuhetongVM(){
		super.setPageSize(3);//每页显示3条
	}
	
	public String getSelectedCompanyId() {
		return selectedCompanyId;
	}

	public void setSelectedCompanyId(String selectedCompanyId) {
		this.selectedCompanyId = selectedCompanyId;
	}

	
}
