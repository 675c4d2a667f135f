package com.talmeren.yundaizhangboss.d_fundation.entity;

/**
 * Every field is a String, so values such as dates or capital amounts are neither parsed nor
 * checked here.
 */
public class QianyuekehuxiangxixinxiGongshangRecv {

	public String chengliriqi; //	成立日期
	public String daimazheng; //	代码证
	public String dengjijiguan; //	登记机关
	public String faren; //	法人
	public String gongshangsuo; //	工商所
	public String gongshimima; //	公示密码
	public String hangyeleixing; //	行业类型
	public String jingyingfanwei; //	经营范围
	public String leixing; //	类型
	public String qupiaodizhi; //	取票地址
	public String shenfenzheng; //	身份证
	public String yingyeqixian; //	营业期限
	public String zhucehao; //	注册号
	public String zhuceziben; //	注册资本
	public String zhusuo; //	住所

}
