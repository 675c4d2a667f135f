/*
 * Reply with a row list, a message, a status and a totalcount Integer.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class YibanrenwuRecv {

	public List<YibanrenwuDataRecv> data;
	public String msg;
	public Integer status;
	public Integer totalcount;


}
