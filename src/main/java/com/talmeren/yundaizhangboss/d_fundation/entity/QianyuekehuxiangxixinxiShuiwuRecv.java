package com.talmeren.yundaizhangboss.d_fundation.entity;

/**
 * All six fields are Strings, null until set; no defaults are applied.
 */
public class QianyuekehuxiangxixinxiShuiwuRecv {

	public String daima; //	代码
	public String geshuimima; //	个税密码
	public String guanxia; //	管辖
	public String guoshuimima; //	国税密码
	public String shenbaomima; //	申报密码
	public String shuiwuhao; //	税务号

}
