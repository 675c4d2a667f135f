/*
 * Wraps the detail payload with a message text and an Integer status code.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class QianyuekehuxiangxixinxiRecv {

	public QianyuekehuxiangxixinxiDataRecv data;
	public String msg;
	public Integer status;

}
