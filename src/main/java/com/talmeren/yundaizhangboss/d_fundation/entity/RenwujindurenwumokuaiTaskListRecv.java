package com.talmeren.yundaizhangboss.d_fundation.entity;

/**
 * Same six fields as RenwujinduListTaskRecv, declared in a different order.
 */
public class RenwujindurenwumokuaiTaskListRecv {

	public String TID; //	ID
	public String TName; //	任务名称
	public String UName; //	执行人
	public String CState; //	状态
	public String SDate; //	开始日期
	public String EDate; //	结束日期

}
