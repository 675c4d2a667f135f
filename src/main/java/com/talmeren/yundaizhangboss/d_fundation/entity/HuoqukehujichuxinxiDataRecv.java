/*
 * Public-field holder with no methods; ID and CType are boxed, so either may be null.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class HuoqukehujichuxinxiDataRecv {
	public Integer ID;
	public String CCompanyID;
	public String CBasInfoID;
	public String CName;
	public String CNumber;
	public Integer CType;
}
