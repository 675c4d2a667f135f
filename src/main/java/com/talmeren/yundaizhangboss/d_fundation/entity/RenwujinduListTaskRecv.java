package com.talmeren.yundaizhangboss.d_fundation.entity;

/**
 * SDate and EDate are Strings, so no order between them is checked here.
 */
public class RenwujinduListTaskRecv {

	public String CState; //	状态
	public String EDate; //	结束日期
	public String SDate; //	开始日期
	public String TID; //	ID
	public String TName; //	任务名称
	public String UName; //	执行人

}
