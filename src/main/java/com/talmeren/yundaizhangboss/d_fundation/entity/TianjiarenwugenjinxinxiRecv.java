/*
 * Status-only reply carrying a message and an Integer status.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class TianjiarenwugenjinxinxiRecv {

	public String msg;
	public Integer status;

}
