/*
 * Holds the two strings a login form submits, stored as given by plain setters with no checks or
 * trimming.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

//登录
public class DengluVM {
	
	private String shoujihao;//手机号码
	private String mima;//密码
	
	public String getShoujihao() {
		return shoujihao;
	}
	public void setShoujihao(String shoujihao) {
		this.shoujihao = shoujihao;
	}
	public String getMima() {
		return mima;
	}
	public void setMima(String mima) {
		this.mima = mima;
	}
	
	
}
