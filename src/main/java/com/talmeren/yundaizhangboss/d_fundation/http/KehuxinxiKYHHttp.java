/*
 * Six static wrappers for customer-data requests, each posting its own request entity through
 * HttpConfig.doPostWithSendEntityInYundaizhangBoss and returning the typed reply. Every method
 * targets the same address, HttpConfig.URL_DOMAIN plus HttpConfig.CUSTOMER, so what varies between
 * calls is only the send entity and the reply class. Each method hands that reply class to the
 * helper and casts what comes back. The class holds no state, so the methods can be called in any
 * order.
 */
package com.talmeren.yundaizhangboss.d_fundation.http;

import com.talmeren.yundaizhangboss.d_fundation.HttpConfig;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquqianzaikehugenjinjiluRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquqianzaikehugenjinjiluSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquqianzaikehuxinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoquqianzaikehuxinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.KehuziliaoqianyueRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.KehuziliaoqianyueSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirenliebiaoqianyueRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirenliebiaoqianyueSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirenliebiaoqianzaiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.LianxirenliebiaoqianzaiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianyuekehuxiangxixinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianyuekehuxiangxixinxiSend;

/**
 * All members are static and stateless, so callers use the class directly without creating an
 * instance.
 */
public class KehuxinxiKYHHttp {
	
	//【联系人列表(签在)】
	public static LianxirenliebiaoqianzaiRecv lianxirenliebiaoqianzai(LianxirenliebiaoqianzaiSend sendEntity) throws Exception {
		// The cast assumes the helper returns an instance of the class passed as its third
		// argument, and any exception it raises goes straight to the caller through the throws
		// clause.
		return (LianxirenliebiaoqianzaiRecv) HttpConfig.doPostWithSendEntityInYundaizhangBoss(HttpConfig.URL_DOMAIN + HttpConfig.CUSTOMER, sendEntity, LianxirenliebiaoqianzaiRecv.class);
	}
	
	//【联系人列表(签约)】
	public static LianxirenliebiaoqianyueRecv lianxirenliebiaoqianyue(LianxirenliebiaoqianyueSend sendEntity) throws Exception {
		return (LianxirenliebiaoqianyueRecv) HttpConfig.doPostWithSendEntityInYundaizhangBoss(HttpConfig.URL_DOMAIN + HttpConfig.CUSTOMER, sendEntity, LianxirenliebiaoqianyueRecv.class);
	}
	
	//【客户资料(签约)】
	public static KehuziliaoqianyueRecv kehuziliaoqianyue(KehuziliaoqianyueSend sendEntity) throws Exception {
		return (KehuziliaoqianyueRecv) HttpConfig.doPostWithSendEntityInYundaizhangBoss(HttpConfig.URL_DOMAIN + HttpConfig.CUSTOMER, sendEntity, KehuziliaoqianyueRecv.class);
	}
	
	//【获取签在客户信息】
	public static HuoquqianzaikehuxinxiRecv huoquqianzaikehuxinxi(HuoquqianzaikehuxinxiSend sendEntity) throws Exception {
		return (HuoquqianzaikehuxinxiRecv) HttpConfig.doPostWithSendEntityInYundaizhangBoss(HttpConfig.URL_DOMAIN + HttpConfig.CUSTOMER, sendEntity, HuoquqianzaikehuxinxiRecv.class);
	}
	
	//【获取签在客户跟进记录】
	public static HuoquqianzaikehugenjinjiluRecv huoquqianzaikehugenjinjilu(HuoquqianzaikehugenjinjiluSend sendEntity) throws Exception {
		return (HuoquqianzaikehugenjinjiluRecv) HttpConfig.doPostWithSendEntityInYundaizhangBoss(HttpConfig.URL_DOMAIN + HttpConfig.CUSTOMER, sendEntity, HuoquqianzaikehugenjinjiluRecv.class);
	}
	
	//【签约客户详细信息】
	public static QianyuekehuxiangxixinxiRecv qianyuekehuxiangxixinxi(QianyuekehuxiangxixinxiSend sendEntity) throws Exception {
		// A new request here follows the same pattern: pass the endpoint, the send entity and the
		// matching Recv class, then cast.
		return (QianyuekehuxiangxixinxiRecv) HttpConfig.doPostWithSendEntityInYundaizhangBoss(HttpConfig.URL_DOMAIN + HttpConfig.CUSTOMER, sendEntity, QianyuekehuxiangxixinxiRecv.class);
	}
	
}
