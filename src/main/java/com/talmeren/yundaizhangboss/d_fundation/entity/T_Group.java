/*
 * ORMLite entity for the T_Group table that pairs a group ID with a name and a portrait path, and
 * is Serializable. autoid is a generated key with no getter or setter, so within this class only
 * the full constructor and toString touch it. The width values set the declared size of each
 * string column.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 群表（群组ID和群组名称）（群表项实体类）
 */
@DatabaseTable(tableName = "T_Group")
public class T_Group implements Serializable {

	/**
	 * 自增ID
	 */
	@DatabaseField(columnName = "autoid", generatedId = true)
	private int autoid;
	/**
	 * 群组ID
	 */
	@DatabaseField(width = 200)
	private String groupID;
	/**
	 * 群组名称
	 */
	@DatabaseField(width = 20)
	private String groupName;
	/**
	 * 组头像路径
	 */
	@DatabaseField(width = 500)
	private String portraitUri;

	public String getGroupID() {
		return groupID;
	}

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getPortraitUri() {
		return portraitUri;
	}

	public void setPortraitUri(String portraitUri) {
		this.portraitUri = portraitUri;
	}

	/**
	 * Apart from ORMLite, this constructor is the only code that sets autoid.
	 */
	public T_Group(int autoid, String groupID, String groupName, String portraitUri) {
		super();
		this.autoid = autoid;
		this.groupID = groupID;
		this.groupName = groupName;
		this.portraitUri = portraitUri;
	}

	public T_Group() {
		super();
	}

	@Override
	public String toString() {
		// Prints autoid as well, the one way to see it without a getter.
		return "T_Group [autoid=" + autoid + ", groupID=" + groupID + ", groupName=" + groupName + ", portraitUri="
				+ portraitUri + "]";
	}

}
