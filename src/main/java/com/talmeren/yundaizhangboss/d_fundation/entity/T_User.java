/*
 * ORMLite entity for the T_User table: a generated autoid key plus five string columns for ID,
 * name, token, portrait and phone number, and the class is Serializable. autoid has no getter or
 * setter, so only the full constructor or ORMLite sets it. Each string column has a declared
 * width, and the phone column is declared width 11.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 用户表（用户ID，用户名称和用户Token）（用户实体类）
 */
@DatabaseTable(tableName = "T_User")
public class T_User implements Serializable {

	/**
	 * 自增ID
	 */
	@DatabaseField(columnName = "autoid", generatedId = true)
	private int autoid;
	/**
	 * 用户ID
	 */
	@DatabaseField(width = 200)
	private String userID;
	/**
	 * 用户名称
	 */
	@DatabaseField(width = 20)
	private String userName;
	/**
	 * 用户token
	 */
	@DatabaseField(width = 500)
	private String userToken;
	/**
	 * 用户头像
	 */
	@DatabaseField(width = 500)
	private String portraitUri;

	/**
	 * 用户手机号
	 */
	@DatabaseField(width = 11)
	private String userShoujihao;

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserToken() {
		return userToken;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}

	public String getPortraitUri() {
		return portraitUri;
	}

	public void setPortraitUri(String portraitUri) {
		this.portraitUri = portraitUri;
	}

	public String getUserShoujihao() {
		return userShoujihao;
	}

	/**
	 * There is no length check here; the value is stored as given, even though the column is
	 * declared width 11.
	 */
	public void setUserShoujihao(String userShoujihao) {
		this.userShoujihao = userShoujihao;
	}

	/**
	 * 空参构造函数
	 */
	public T_User() {

	}

	/**
	 * 全参构造函数
	 */
	public T_User(int autoid, String userID, String userName, String userToken, String portraitUri, String userShoujihao) {
		// Assigns each field directly with no validation, so a null passed for any string is kept.
		this.autoid = autoid;
		this.userID = userID;
		this.userName = userName;
		this.userToken = userToken;
		this.portraitUri = portraitUri;
		this.userShoujihao = userShoujihao;
	}
}
