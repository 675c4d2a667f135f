/*
 * Reply with a field-less data object alongside a message and a status.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class TianjiakehugenjinjiluRecv {

	public TianjiakehugenjinjiluDataRecv data;
	public String msg; // 操作成功或失败信息
	public Integer status; // 状态

}
