package com.talmeren.yundaizhangboss.d_fundation.entity;

/**
 * The IDs and CCreateTime are Strings; nothing here parses them as numbers or dates.
 */
public class QianzaikehuDataRecv {

	public String CNumber; //	客户编号
	public String CCreateName; //	客户经理
	public String CName; //	客户名称
	public String CTypeID; //	客户类型ID
	public String CID; //	客户ID
	public String CServiceID; //	大服务类型ID
	public String CTypeName; //	客户类型
	public String CScviceName; //	大服务类型名称
	public String CCreateTime; //	创建时间
	public String CCreateUserID; //	创建ID
	
}
