/*
 * Request holder of three Strings, each null until it is assigned.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class ShengchengkehubianhaoSend {

	public String appkey; //	手机端标识
	public String action; //	交互动作标识
	public String gsid; //	公司ID

}
