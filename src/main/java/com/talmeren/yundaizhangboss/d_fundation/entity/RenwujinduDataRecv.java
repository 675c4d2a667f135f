/*
 * One row per customer, with a nested ListTask list of task rows beneath it.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

import java.util.List;

public class RenwujinduDataRecv {

	public String CID; // ID
	public String CTypeName; //	客户类型
	public String CScviceName; //	大服务类型名称
	public List<RenwujinduListTaskRecv> ListTask;

}
