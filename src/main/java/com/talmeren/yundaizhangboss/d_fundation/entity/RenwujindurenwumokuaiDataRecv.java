/*
 * One customer row with summary text fields, a start date and a nested TaskList of task rows;
 * every date is kept as a plain String.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class RenwujindurenwumokuaiDataRecv {

	public String CID; //	ID
	public String CName; //	客户名称
	public String CNumber; //	客户编号
	public String CTypeName; //	客户类型
	public String CScviceName; //	大服务类型名称
	public String CIncomeNumber;
	public String NowTask;
	public String SDate; //	开始日期
	public List<RenwujindurenwumokuaiTaskListRecv> TaskList;

}
