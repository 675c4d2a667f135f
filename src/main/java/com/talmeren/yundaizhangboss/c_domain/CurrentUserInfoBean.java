/*
 * Holds the current user's account, company, department and messaging details as a Serializable
 * bean. Every String field starts as an empty string and CADmin starts as false, so getters return
 * non-null values unless a setter was given null. No field is transient, so every one is written
 * when an instance is serialized.
 */
package com.talmeren.yundaizhangboss.c_domain;

import java.io.Serializable;

/**
 * 当前登录用户的信息实体对象
 *
 */
public class CurrentUserInfoBean implements Serializable {
	/**
	 * Stored by ObjectOutputStream; keep it fixed so stored instances still deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String appkey = "";// appkey
	private String userId = "";// 用户id
	/**
	 * Kept apart from userId; the two ids are set independently and nothing here keeps them
	 * consistent.
	 */
	private String rongcloudUserId = "";// 融云用户id
	private String companyId = "";// 公司id
	private String companyName = "";// 公司名称
	private String userCode = "";// 用户编号
	private String userName = "";// 用户名
	private String userRealName = "";// 真实姓名
	private String userMobilephone = "";// 手机号
	private String userSex = "";// 性别（男/女）
	/**
	 * The day count is held as text with an empty default, so any numeric use has to parse it
	 * first; Integer.parseInt on the empty default throws NumberFormatException.
	 */
	private String demindDays = "";// 提醒天数
	/**
	 * A Boolean object: the false default keeps it non-null, but setCADmin(null) makes it null
	 * again.
	 */
	private Boolean CADmin = false;// 是否管理员
	/**
	 * Free text with an empty default; nothing here splits or checks it.
	 */
	private String CAuthority = "";// 权限
	private String headUrl = "";// 头像地址
	private String departmentId = "";// 部门id
	private String departmentName = "";// 部门名称
	/**
	 * Despite the constant-style name this is an ordinary per-instance field, so each bean carries
	 * its own value and it is serialized with the rest.
	 */
	private String URL_DOMAIN = "";// 服务器域名
	private String rongcloudToken = "";// 融云token

	public String getAppkey() {
		return appkey;
	}

	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getRongcloudUserId() {
		return rongcloudUserId;
	}

	public void setRongcloudUserId(String rongcloudUserId) {
		this.rongcloudUserId = rongcloudUserId;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserRealName() {
		return userRealName;
	}

	public void setUserRealName(String userRealName) {
		this.userRealName = userRealName;
	}

	public String getUserMobilephone() {
		return userMobilephone;
	}

	public void setUserMobilephone(String userMobilephone) {
		this.userMobilephone = userMobilephone;
	}

	public String getUserSex() {
		return userSex;
	}

	public void setUserSex(String userSex) {
		this.userSex = userSex;
	}

	public String getDemindDays() {
		return demindDays;
	}

	public void setDemindDays(String demindDays) {
		this.demindDays = demindDays;
	}

	public void setCADmin(Boolean CADmin) {
		this.CADmin = CADmin;
	}

	public String getCAuthority() {
		return CAuthority;
	}

	public void setCAuthority(String CAuthority) {
		this.CAuthority = CAuthority;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getURL_DOMAIN() {
		return URL_DOMAIN;
	}

	public void setURL_DOMAIN(String URL_DOMAIN) {
		this.URL_DOMAIN = URL_DOMAIN;
	}

	public String getRongcloudToken() {
		return rongcloudToken;
	}

	public void setRongcloudToken(String rongcloudToken) {
		this.rongcloudToken = rongcloudToken;
	}

	/**
	 * Concatenates every field in declaration order into one bracketed line; a null passed to a
	 * setter prints as the text null.
	 */
	@Override
	public String toString() {
		return "CurrentUserInfoBean [appkey=" + appkey + ", userId=" + userId + ", rongcloudUserId="
				+ rongcloudUserId + ", companyId=" + companyId + ", companyName=" + companyName + ", userCode="
				+ userCode + ", userName=" + userName + ", userRealName=" + userRealName + ", userMobilephone="
				+ userMobilephone + ", userSex=" + userSex + ", demindDays=" + demindDays + ", CADmin=" + CADmin
				+ ", CAuthority=" + CAuthority + ", headUrl=" + headUrl + ", departmentId=" + departmentId
				+ ", departmentName=" + departmentName + ", URL_DOMAIN=" + URL_DOMAIN + ", rongcloudToken="
				+ rongcloudToken + "]";
	}

}
