/*
 * Paged reply holding a list of customer rows, a message, a status and totalcount.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class RenwujindurenwumokuaiRecv {

	public List<RenwujindurenwumokuaiDataRecv> data;
	public String msg;
	public Integer status;
	public Integer totalcount;

}
