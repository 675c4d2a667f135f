package com.talmeren.yundaizhangboss.d_fundation.entity;

/**
 * gjsj and xcgjsj are Strings; nothing here checks that the next follow-up time is the later one.
 */
public class TianjiakehugenjinjiluSend {

	public String appkey; //	手机端标识
	public String action; //	交互动作标识
	public String gsid; //	公司ID
	public String khid; //	客户ID
	public String lxr; //	联系人
	public String lxrid; //	联系人ID
	public String gjfs; //	跟进方式字典表键值
	public String yhid; //	用户ID
	public String yhmc; //	用户名称
	public String gjnr; //	跟进内容
	public String gjsj; //	跟进时间
	public String bz; //	备注
	public String xcgjsj; //	下次跟进时间

}
