package com.talmeren.yundaizhangboss.d_fundation.entity;

/**
 * Fields form two parallel sets of four, one prefixed dishui and one guoshui.
 */
public class QianyuekehuxiangxixinxiZhuanyuanRecv {

	public String dishuidianhua; // 地税电话
	public String dishuidizhi; // 地税地址
	public String dishuiguanxiasuo; // 地税管辖所
	public String dishuizhuanyuan; // 地税专员
	public String guoshuidianhua; // 国税电话
	public String guoshuidizhi; // 国税地址
	public String guoshuiguanxiasuo; // 国税管辖所
	public String guoshuizhuanyuan; // 国税专员

}
