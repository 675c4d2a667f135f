package com.talmeren.yundaizhangboss.d_fundation.entity;

/**
 * Carries a subset of the fields of QianzaikehuDataRecv, under the same names.
 */
public class QianzaikehuchaxunDataRecv {

	public String CID; // 客户ID
	public String CName; // 客户名称
	public String CNumber; // 客户编号
	public String CScviceName; // 大服务类型名称
	public String CTypeName; // 客户类型

}
