/*
 * Carries the state of one create-group form: two strings and a list of XuanzehaoyoujianqunCM
 * entries, each in a private field with a plain getter and setter. Setters store whatever they
 * receive, null included, without checks. The list is held by reference, so later changes the
 * caller makes to it show through the getter and in toString.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.b_application.cm.XuanzehaoyoujianqunCM;

import java.util.List;

/*
 * 创建群组
 * */
public class ChuangjianqunzuVM{
	
	private String quntouxianglujing;//群组头像
	private String qunmingcheng;//群名称
	private List<XuanzehaoyoujianqunCM> xuanzehaoyoujianqunCMList;//选择好友列表
	
	public String getQuntouxianglujing() {
		return quntouxianglujing;
	}
	public void setQuntouxianglujing(String quntouxianglujing) {
		this.quntouxianglujing = quntouxianglujing;
	}
	public String getQunmingcheng() {
		return qunmingcheng;
	}
	public void setQunmingcheng(String qunmingcheng) {
		this.qunmingcheng = qunmingcheng;
	}
	public List<XuanzehaoyoujianqunCM> getXuanzehaoyoujianqunCMList() {
		return xuanzehaoyoujianqunCMList;
	}
	public void setXuanzehaoyoujianqunCMList(
			List<XuanzehaoyoujianqunCM> xuanzehaoyoujianqunCMList) {
		this.xuanzehaoyoujianqunCMList = xuanzehaoyoujianqunCMList;
	}
	@Override
	public String toString() {
		return "ChuangjianqunzuVM [quntouxianglujing=" + quntouxianglujing
				+ ", qunmingcheng=" + qunmingcheng + ", xuanzehaoyoujianqunCMList="
				+ xuanzehaoyoujianqunCMList + "]";
	}
	
}
