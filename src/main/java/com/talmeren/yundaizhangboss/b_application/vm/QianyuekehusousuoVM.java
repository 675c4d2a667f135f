/*
 * Adds a search keyword to the pull-to-refresh list view model for QianyuekehusousuoCM items; the
 * keyword is stored unchanged and starts null.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.QianyuekehusousuoCM;

import frdm.yxh.me.b_application.vm.HPullToRefreshListVM;

/*
 * 签约客户搜索
 * */
public class QianyuekehusousuoVM extends HPullToRefreshListVM<QianyuekehusousuoCM> {
	
	private String keyWords;
	
	
	public String getKeyWords() {
		return keyWords;
	}
	public void setKeyWords(String keyWords) {
		this.keyWords = keyWords;
	}
	
	
}
