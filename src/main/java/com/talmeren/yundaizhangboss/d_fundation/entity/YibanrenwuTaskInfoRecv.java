package com.talmeren.yundaizhangboss.d_fundation.entity;

/**
 * Same six fields as RenwujinduListTaskRecv; SDate and EDate are unparsed Strings.
 */
public class YibanrenwuTaskInfoRecv {

	public String TID; //	ID
	public String TName; //	任务序列名称
	public String SDate; //	开始日期
	public String EDate; //	结束日期
	public String UName; //	执行人
	public String CState; //	状态

}
