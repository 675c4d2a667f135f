/*
 * ORMLite join table linking group IDs to user IDs; each row holds one pair under a generated
 * autoid. Unlike T_Group and T_User it exposes autoid through a getter. Nothing here prevents the
 * same pair from being stored twice.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 群组和用户的多对多关联关系
 */
@DatabaseTable(tableName = "T_r_group_user")
public class T_r_group_user implements Serializable {

	/**
	 * 自增ID
	 */
	@DatabaseField(columnName = "autoid", generatedId = true)
	private int autoid;

	/**
	 * 群组ID
	 */
	@DatabaseField(width = 100)
	private String groupID;

	/**
	 * 用户ID
	 */
	@DatabaseField(width = 100)
	private String userID;

	/**
	 * Read-only: there is no setter, so only the full constructor or ORMLite sets autoid.
	 */
	public int getAutoid() {
		return autoid;
	}

	public String getGroupID() {
		return groupID;
	}

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	/**
	 * 空参构造函数
	 */
	public T_r_group_user() {

	}

	/**
	 * 有参构造函数
	 */
	public T_r_group_user(int autoid, String groupID, String userID) {
		this.autoid = autoid;
		this.groupID = groupID;
		this.userID = userID;
	}

}
