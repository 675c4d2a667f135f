/*
 * Boxed status, a msg string and a single QiankuanhuizongDataRecv.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class QiankuanhuizongRecv {

	public Integer status;
	public String msg;
	public QiankuanhuizongDataRecv data;
}
