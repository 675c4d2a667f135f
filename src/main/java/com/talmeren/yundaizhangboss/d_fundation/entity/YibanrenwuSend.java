package com.talmeren.yundaizhangboss.d_fundation.entity;

public class YibanrenwuSend {

	public String appkey; //	手机端标识
	public String action; //	交互动作标识
	public String uid; //	用户ID
	public String cid; //	大服务类名ID
	public String cusid; //	客户ID
	public String sdate; //	指定日期
	/**
	 * page and rows are primitive ints, so an unset value is 0, never null.
	 */
	public int page; //	第几页
	public int rows; //	每页最多条数

}
