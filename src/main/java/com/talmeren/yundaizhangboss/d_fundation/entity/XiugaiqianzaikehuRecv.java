/*
 * Status-only reply holding a message and an Integer status code.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class XiugaiqianzaikehuRecv {

	public String msg;
	public Integer status;

}
