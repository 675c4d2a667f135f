package com.talmeren.yundaizhangboss.d_fundation.entity;

/**
 * Rates arrive as String and counts as boxed Integer, so any field can be null; unboxing a null
 * count throws.
 */
public class ZengzhangliushiRecv {
	public Integer status; //状态
	public String msg; //消息
	public String bnjzl; //本年数据    增长率
	public Integer bnxz; //本年数据  新增 
	public Integer bnls; //本年数据  流失 
	public String byjzl; //K	本月数据  增长率
	public Integer byxz; //K	本月数据  新增                                    
	public Integer byls; //K	本月数据  流失 
	public Integer khsl; //K	客户数量 
}
