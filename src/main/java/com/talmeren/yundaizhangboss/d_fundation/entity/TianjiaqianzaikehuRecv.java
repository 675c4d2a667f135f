/*
 * Status-only reply holding a message and an Integer status code.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class TianjiaqianzaikehuRecv {

	public String msg;
	public Integer status;

}
