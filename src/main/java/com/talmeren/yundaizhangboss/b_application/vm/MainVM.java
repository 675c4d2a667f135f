/*
 * Keeps a RenwuVM behind a getter and setter, plus a public static QianzaikehuView that all
 * instances share and any code can reassign.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.a_ui.view.QianzaikehuView;

/*
 * 主节点ViewModel
 * */
public class MainVM {
	
	private RenwuVM renwuVM;//任务ViewModel
	public static QianzaikehuView qianzaikehuView;
	public RenwuVM getRenwuVM() {
		return renwuVM;
	}
	public void setRenwuVM(RenwuVM renwuVM) {
		this.renwuVM = renwuVM;
	}
	
	
}
