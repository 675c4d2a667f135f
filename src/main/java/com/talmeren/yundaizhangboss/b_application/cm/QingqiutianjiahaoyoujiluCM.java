/*
 * Holds one friend request as Strings plus a RequestState; zhuangtai stays null until set, which
 * is distinct from all three constants.
 */
package com.talmeren.yundaizhangboss.b_application.cm;

import frdm.yxh.me.basefrm.HCM;

/*
 * 请求添加好友记录
 * */
public class QingqiutianjiahaoyoujiluCM extends HCM  {
	
	private String haoyouid;
	private String mingzi;
	private String touxiang;
	private String fudaixiaoxi;
	private RequestState zhuangtai;
	
	
	public String getHaoyouid() {
		return haoyouid;
	}
	public void setHaoyouid(String haoyouid) {
		this.haoyouid = haoyouid;
	}
	public String getMingzi() {
		return mingzi;
	}
	public void setMingzi(String mingzi) {
		this.mingzi = mingzi;
	}
	public String getTouxiang() {
		return touxiang;
	}
	public String getFudaixiaoxi() {
		return fudaixiaoxi;
	}
	public void setFudaixiaoxi(String fudaixiaoxi) {
		this.fudaixiaoxi = fudaixiaoxi;
	}
	public RequestState getZhuangtai() {
		return zhuangtai;
	}
	public void setZhuangtai(RequestState zhuangtai) {
		this.zhuangtai = zhuangtai;
	}
	
	/**
	 * 请求状态（服务端 0 待接受，1 已添加，2 已拒绝）
	 */
	public enum RequestState {
		/**
		 * Declaration order gives these constants ordinals 0, 1 and 2, matching the codes listed
		 * above, so reordering them would change any value obtained through ordinal().
		 */
		DAI_JIE_SHOU // 待接受
		,YI_TIAN_JIA // 已添加
		,YI_JU_JUE; // 已拒绝
	}
	
}
