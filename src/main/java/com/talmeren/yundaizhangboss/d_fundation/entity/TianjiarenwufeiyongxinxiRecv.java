/*
 * Status-only reply holding message text and an Integer status.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class TianjiarenwufeiyongxinxiRecv {

	public String msg;
	public Integer status;

}
