/*
 * Reply wrapping a list of customer rows, each with nested tasks.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class RenwujinduRecv {

	public List<RenwujinduDataRecv> data;
	public String msg;
	public Integer status;

}
