/*
 * One customer row holding a single nested TaskInfo object rather than a list, plus plain text
 * fields.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class YibanrenwuDataRecv {

	public String CID; //	客户ID
	public String CName; //	客户名称
	public String CNumber; //	客户编号
	public String CTypeName; //	客户类型名称
	public String CScviceName; //	大服务类型名称
	public YibanrenwuTaskInfoRecv TaskInfo;
	public String CIncomeNumber;

}
