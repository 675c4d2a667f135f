/*
 * Three boxed Float fields, each null until set; unboxing one unchecked throws.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class QiankuanhuizongDataRecv {

	public Float fuwu;
	public Float zhangben;
	public Float qita;
}
