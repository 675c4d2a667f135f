/*
 * Holds four Strings for a single friend, each null until set; unlike the other view models shown
 * it extends no base class, so it carries no list or refresh state.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

/*
 * 通讯录操作（单个好友）
 * */
public class TongxunlucaozuoVM{
	
	private String userId;
	private String xingming;
	private String touxiang;
	private String shoujihao;
	
	
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getXingming() {
		return xingming;
	}
	public void setXingming(String xingming) {
		this.xingming = xingming;
	}
	public String getTouxiang() {
		return touxiang;
	}
	public void setTouxiang(String touxiang) {
		this.touxiang = touxiang;
	}
	public String getShoujihao() {
		return shoujihao;
	}
	public void setShoujihao(String shoujihao) {
		this.shoujihao = shoujihao;
	}
	
	
}
