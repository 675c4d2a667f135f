/*
 * Reply pairing an empty data object with a message and a status.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class ShengchengkehubianhaoRecv {

	public ShengchengkehubianhaoDataRecv data;
	public String msg;
	public Integer status;

}
