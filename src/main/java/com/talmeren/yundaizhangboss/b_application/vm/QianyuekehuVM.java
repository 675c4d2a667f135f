/*
 * Extends HPullToRefreshListVM typed to QianyuekehuCM and adds one selection: an id, a display
 * name and a List<HCM>. The three fields are independent, so setting the id leaves the name and
 * list untouched and callers must update them together. The list is kept by reference, and null is
 * allowed.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.QianyuekehuCM;

import frdm.yxh.me.b_application.vm.HPullToRefreshListVM;
import frdm.yxh.me.basefrm.HCM;

import java.util.List;

/*
 * 签约客户
 * */
public class QianyuekehuVM extends HPullToRefreshListVM<QianyuekehuCM>{
	 
	private String qianyuekehuId;//签约客户ID
	private String qianyuekehuName;//签约客户名称
	private List<HCM> qianyuekehuHCMList;//签约客户HCM数组 
	public String getQianyuekehuId() {
		return qianyuekehuId;
	}
	public void setQianyuekehuId(String qianyuekehuId) {
		this.qianyuekehuId = qianyuekehuId;
	}
	public String getQianyuekehuName() {
		return qianyuekehuName;
	}
	public void setQianyuekehuName(String qianyuekehuName) {
		this.qianyuekehuName = qianyuekehuName;
	}
	public List<HCM> getQianyuekehuHCMList() {
		return qianyuekehuHCMList;
	}
	public void setQianyuekehuHCMList(List<HCM> qianyuekehuHCMList) {
		this.qianyuekehuHCMList = qianyuekehuHCMList;
	}
	
	 
	
}
