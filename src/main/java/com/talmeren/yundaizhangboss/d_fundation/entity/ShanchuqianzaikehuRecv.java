/*
 * Status-only reply: a message text and an Integer status, with no payload.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class ShanchuqianzaikehuRecv {

	public String msg;
	public Integer status;

}
