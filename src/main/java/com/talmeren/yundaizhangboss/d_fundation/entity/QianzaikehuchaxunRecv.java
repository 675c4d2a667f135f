/*
 * Reply carrying a list of short rows, a message and a status.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class QianzaikehuchaxunRecv {

	public List<QianzaikehuchaxunDataRecv> data;
	public String msg;
	public Integer status;

}
