package com.talmeren.yundaizhangboss.d_fundation.entity;

public class QianyuekehuxiangxixinxiXinxiRecv {

	public String bianhao; // 编号
	public String dengji; // 等级
	public String hangye; // 行业
	public String laiyuan; // 来源
	public String qupiao; // 取票
	public String quyu; // 区域
	/**
	 * yewuleixing is the only boxed Integer here; check it for null before unboxing.
	 */
	public Integer yewuleixing; // 业务类型
	public String yewumingcheng; // 业务名称

}
