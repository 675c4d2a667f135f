package com.talmeren.yundaizhangboss.d_fundation.entity;

/**
 * Shares most fields with TianjiakehugenjinjiluSend, but adds gjid and lxrmc and has no gsid or
 * khid.
 */
public class XiugaigenjinjiluSend {

	public String appkey; //	手机端标识
	public String action; //	交互动作标识
	public String yhid; //	用户ID
	public String yhmc; //	用户名称
	public String gjid; //	跟进记录ID
	public String gjfs; //	跟进方式字典表键值
	public String lxrid; //	联系人ID
	public String lxrmc; //	联系人名称
	public String gjnr; //	跟进内容
	public String gjsj; //	跟进时间
	public String xcgjsj; //	下次跟进时间
	public String bz; //	备注

}
