/*
 * Bundles four nested holder objects into one payload; any section the reply leaves out stays
 * null.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class QianyuekehuxiangxixinxiDataRecv {

	public QianyuekehuxiangxixinxiGongshangRecv gongshang;
	public QianyuekehuxiangxixinxiShuiwuRecv shuiwu;
	public QianyuekehuxiangxixinxiXinxiRecv xinxi;
	public QianyuekehuxiangxixinxiZhuanyuanRecv zhuanyuan;

}
