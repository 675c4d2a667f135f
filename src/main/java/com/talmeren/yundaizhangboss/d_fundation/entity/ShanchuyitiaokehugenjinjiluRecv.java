/*
 * Reply wrapping a field-less data object with a message and a status.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class ShanchuyitiaokehugenjinjiluRecv {

	public ShanchuyitiaokehugenjinjiluDataRecv data;
	public String msg;
	public Integer status;

}
