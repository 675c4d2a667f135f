package com.talmeren.yundaizhangboss.d_fundation.entity;

public class QingqiutianjiahaoyoujiluDataRecv {

	public String haoyouid; // 好友ID
	public String token; // token
	public String touxiang; // 头像
	public String xiaoxi; // 消息内容
	public String xingming; // 姓名
	/**
	 * zhuangtai is a boxed Integer and may be null; check it before unboxing.
	 */
	public Integer zhuangtai; // 好友状态

}
