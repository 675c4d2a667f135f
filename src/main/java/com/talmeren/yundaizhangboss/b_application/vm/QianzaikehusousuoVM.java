/*
 * Extends the pull-to-refresh list view model for QianzaikehusousuoCM items with one keyword
 * String, which starts null and is stored unchanged.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.QianzaikehusousuoCM;

import frdm.yxh.me.b_application.vm.HPullToRefreshListVM;

/*
 * 潜在客户搜索
 * */
public class QianzaikehusousuoVM extends HPullToRefreshListVM<QianzaikehusousuoCM> {
	
	private String keyWords;
	
	
	public String getKeyWords() {
		return keyWords;
	}
	public void setKeyWords(String keyWords) {
		this.keyWords = keyWords;
	}
	
	
}
