/*
 * Gives the chat module's friend operations one static call each, posting the request entity to
 * CharAPI.ashx under HttpConfig.URL_DOMAIN, an address separate from the customer module's
 * API.ashx, and returning the reply cast to the requested entity class. The class holds no state,
 * and failures from HttpConfig.httpRequestDoPost pass straight to the caller.
 */
package com.talmeren.yundaizhangboss.d_fundation.http;

import com.talmeren.yundaizhangboss.d_fundation.HttpConfig;
import com.talmeren.yundaizhangboss.d_fundation.entity.FasongtianjiahaoyouqingqiuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.FasongtianjiahaoyouqingqiuSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.HujiahaoyouRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HujiahaoyouSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquhaoyouliebiaoRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquhaoyouliebiaoSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.MohusousuohaoyouRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.MohusousuohaoyouSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.QingqiutianjiahaoyoujiluRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QingqiutianjiahaoyoujiluSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.ShanchuhaoyouRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.ShanchuhaoyouSend;

/**
 * 网络访问类：聊天模块（好友操作）
 * 
 *
 */
public class LiaotianKYHHttp {
	
	/**
	 * 获取好友列表
	 * 
	 * **/
	public static HuoquhaoyouliebiaoRecv huoquhaoyouliebiao(HuoquhaoyouliebiaoSend sendEntity) throws Exception{
		// Changing the CharAPI.ashx path here moves only this call; the five other methods spell
		// the same path separately.
		return (HuoquhaoyouliebiaoRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/CharAPI.ashx", sendEntity, HuoquhaoyouliebiaoRecv.class);
	}
	
	/**
	 * 模糊搜索好友
	 * 
	 * **/
	public static MohusousuohaoyouRecv mohusousuohaoyou(MohusousuohaoyouSend sendEntity) throws Exception{
		// The cast throws ClassCastException if the helper returns another type, while a null
		// reply passes through as null.
		return (MohusousuohaoyouRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/CharAPI.ashx", sendEntity, MohusousuohaoyouRecv.class);
	}
	
	/**
	 * 发送添加好友请求
	 * 
	 * **/
	public static FasongtianjiahaoyouqingqiuRecv fasongtianjiahaoyouqingqiu(FasongtianjiahaoyouqingqiuSend sendEntity) throws Exception{
		// Nothing is caught, so a failed request surfaces as the helper's exception rather than as
		// a reply entity.
		return (FasongtianjiahaoyouqingqiuRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/CharAPI.ashx", sendEntity, FasongtianjiahaoyouqingqiuRecv.class);
	}
	
	/**
	 * 删除好友
	 * 
	 * **/
	public static ShanchuhaoyouRecv shanchuhaoyou(ShanchuhaoyouSend sendEntity) throws Exception{
		// sendEntity goes to the helper unchecked; no validation of its fields is done here.
		return (ShanchuhaoyouRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/CharAPI.ashx", sendEntity, ShanchuhaoyouRecv.class);
	}
	
	/**
	 * 请求添加好友记录
	 * 
	 * **/
	public static QingqiutianjiahaoyoujiluRecv qingqiutianjiahaoyoujilu(QingqiutianjiahaoyoujiluSend sendEntity) throws Exception{
		// The caller waits for the helper to return before it gets the record reply.
		return (QingqiutianjiahaoyoujiluRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/CharAPI.ashx", sendEntity, QingqiutianjiahaoyoujiluRecv.class);
	}
	
	/**
	 * 互加好友
	 * 
	 * **/
	public static HujiahaoyouRecv hujiahaoyou(HujiahaoyouSend sendEntity) throws Exception{
		// Keeps nothing between calls, so each repeated call goes through the helper again.
		return (HujiahaoyouRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN + "/app/CharAPI.ashx", sendEntity, HujiahaoyouRecv.class);
	}
	
}
