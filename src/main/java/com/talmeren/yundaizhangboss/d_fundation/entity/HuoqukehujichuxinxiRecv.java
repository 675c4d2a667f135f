/*
 * Pairs a boxed status code with a list of HuoqukehujichuxinxiDataRecv entries; either may be
 * null.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class HuoqukehujichuxinxiRecv {
	public Integer status;
	public List<HuoqukehujichuxinxiDataRecv> data;
}
