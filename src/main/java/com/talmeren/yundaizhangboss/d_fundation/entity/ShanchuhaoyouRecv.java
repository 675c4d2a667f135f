/*
 * Reply carrying only a message and an Integer status, with no data payload.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class ShanchuhaoyouRecv {

	public String msg;
	public Integer status;

}
