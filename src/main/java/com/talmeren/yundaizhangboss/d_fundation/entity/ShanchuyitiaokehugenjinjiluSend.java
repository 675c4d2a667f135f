/*
 * Request holder of four Strings; the record ID and company ID are kept as text.
 */
package com.talmeren.yundaizhangboss.d_fundation.entity;

public class ShanchuyitiaokehugenjinjiluSend {

	public String appkey; //	手机端标识
	public String action; //	交互动作标识
	public String gsid; //	公司ID
	public String jlid; //	跟进记录ID

}
