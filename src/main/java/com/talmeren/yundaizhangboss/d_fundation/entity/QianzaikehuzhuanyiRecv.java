/*
 * Reply with a field-less data object, a message and a status.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class QianzaikehuzhuanyiRecv {

	public QianzaikehuzhuanyiDataRecv data;
	public String msg;
	public Integer status;

}
