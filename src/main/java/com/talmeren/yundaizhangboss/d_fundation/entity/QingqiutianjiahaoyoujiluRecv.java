/*
 * Reply holding a list of per-record rows alongside the message and status.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class QingqiutianjiahaoyoujiluRecv {

	public List<QingqiutianjiahaoyoujiluDataRecv> data;
	public String msg; // 操作回馈内容
	public Integer status; // 状态

}
