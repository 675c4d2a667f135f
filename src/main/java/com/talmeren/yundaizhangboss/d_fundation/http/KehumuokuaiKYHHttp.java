/*
 * Gives customer-related server requests one static method each: every method POSTs its request
 * entity through HttpConfig.httpRequestDoPost, names the receive class for the reply, and casts
 * the result to that class. The class keeps no state, so calls need no set-up and may come in any
 * order. One list request goes to API.ashx and every other to CustomerAPI.ashx, both under
 * HttpConfig.URL_DOMAIN; no method catches anything, so whatever HttpConfig throws reaches the
 * caller.
 */
package com.talmeren.yundaizhangboss.d_fundation.http;

import com.talmeren.yundaizhangboss.d_fundation.HttpConfig;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqudaigenjinkehumingxixinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqudaigenjinkehumingxixinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqudaigenjinkehushuliangRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.HuoqudaigenjinkehushuliangSend;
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
import com.talmeren.yundaizhangboss.d_fundation.entity.PiliangfenpeikehuRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.PiliangfenpeikehuSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianyuekehuxiangxixinxiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianyuekehuxiangxixinxiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianzaikehuzhuanyiRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.QianzaikehuzhuanyiSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.ShanchuyitiaokehugenjinjiluRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.ShanchuyitiaokehugenjinjiluSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.ShengchengkehubianhaoRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.ShengchengkehubianhaoSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.TianjiakehugenjinjiluRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.TianjiakehugenjinjiluSend;
import com.talmeren.yundaizhangboss.d_fundation.entity.XiugaigenjinjiluRecv;
import com.talmeren.yundaizhangboss.d_fundation.entity.XiugaigenjinjiluSend;

/**
 * Holds only static methods and no fields; every method takes exactly one send entity and returns
 * one receive entity.
 */
public class KehumuokuaiKYHHttp {
	// 获取客户列表
	public static LianxirenliebiaoqianzaiRecv lianxirenliebiaoqianzai(LianxirenliebiaoqianzaiSend sendEntity) throws Exception {
		// The one method here that posts to API.ashx rather than CustomerAPI.ashx; changing the
		// path would send the request to the other handler.
		return (LianxirenliebiaoqianzaiRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN+"/app/API.ashx", sendEntity, LianxirenliebiaoqianzaiRecv.class);
	}
	
	// 获取签约客户列表
	public static LianxirenliebiaoqianyueRecv lianxirenliebiaoqianyue(LianxirenliebiaoqianyueSend sendEntity) throws Exception {
		// Keep the class literal and the cast naming the same type, because the cast is what turns
		// the general result into the type the caller gets.
		return (LianxirenliebiaoqianyueRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN+"/app/CustomerAPI.ashx", sendEntity, LianxirenliebiaoqianyueRecv.class);
	}
	// 客户资料[签约]
	public static KehuziliaoqianyueRecv kehuziliaoqianyue(KehuziliaoqianyueSend sendEntity) throws Exception {
		// Goes to the same CustomerAPI.ashx address as the other customer calls, so the URL alone
		// does not pick the operation.
		return (KehuziliaoqianyueRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN+"/app/CustomerAPI.ashx", sendEntity, KehuziliaoqianyueRecv.class);
	}
	// 获取潜在的客户列表
	public static HuoquqianzaikehuxinxiRecv huoquqianzaikehuxinxi(HuoquqianzaikehuxinxiSend sendEntity) throws Exception {
		// Returns the reply as a HuoquqianzaikehuxinxiRecv; the method itself adds no check of the
		// reply before returning it.
		return (HuoquqianzaikehuxinxiRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN+"/app/CustomerAPI.ashx", sendEntity, HuoquqianzaikehuxinxiRecv.class);
	}
	// 获取潜在的客户跟进记录
	public static HuoquqianzaikehugenjinjiluRecv huoquqianzaikehugenjinjilu(HuoquqianzaikehugenjinjiluSend sendEntity) throws Exception {
		// This method keeps nothing between calls; each call issues its own POST through
		// HttpConfig.
		return (HuoquqianzaikehugenjinjiluRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN+"/app/CustomerAPI.ashx", sendEntity, HuoquqianzaikehugenjinjiluRecv.class);
	}
	// 客户详细信息[签约]
	public static QianyuekehuxiangxixinxiRecv qianyuekehuxiangxixinxi(QianyuekehuxiangxixinxiSend sendEntity) throws Exception {
		// The send entity is passed straight through without copying or checking, so any field the
		// server needs must be set by the caller.
		return (QianyuekehuxiangxixinxiRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN+"/app/CustomerAPI.ashx", sendEntity, QianyuekehuxiangxixinxiRecv.class);
	}
	
	// 生成客户编号
	public static ShengchengkehubianhaoRecv shengchengkehubianhao(ShengchengkehubianhaoSend sendEntity) throws Exception {
		// Path and flow match the neighbouring methods; only the entity classes differ.
		return (ShengchengkehubianhaoRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN+"/app/CustomerAPI.ashx", sendEntity, ShengchengkehubianhaoRecv.class);
	}
	// 潜在客户转移
	public static QianzaikehuzhuanyiRecv qianzaikehuzhuanyi(QianzaikehuzhuanyiSend sendEntity) throws Exception {
		// Any exception from HttpConfig propagates, so the caller must handle a failed request.
		return (QianzaikehuzhuanyiRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN+"/app/CustomerAPI.ashx", sendEntity, QianzaikehuzhuanyiRecv.class);
	}
	// 添加客户跟进记录
	public static TianjiakehugenjinjiluRecv tianjiakehugenjinjilu(TianjiakehugenjinjiluSend sendEntity) throws Exception {
		// Built like the list calls above: a single POST to CustomerAPI.ashx with the send entity
		// as its payload.
		return (TianjiakehugenjinjiluRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN+"/app/CustomerAPI.ashx", sendEntity, TianjiakehugenjinjiluRecv.class);
	}
	// 删除一条客户跟进记录
	public static ShanchuyitiaokehugenjinjiluRecv shanchuyitiaokehugenjinjilu(ShanchuyitiaokehugenjinjiluSend sendEntity) throws Exception {
		// A null reply, if HttpConfig returns one, passes through the cast unchanged and reaches
		// the caller as null.
		return (ShanchuyitiaokehugenjinjiluRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN+"/app/CustomerAPI.ashx", sendEntity, ShanchuyitiaokehugenjinjiluRecv.class);
	}
	// 修改跟进记录
	public static XiugaigenjinjiluRecv xiugaigenjinjilu(XiugaigenjinjiluSend sendEntity) throws Exception {
		// The method is static and keeps no per-call state, so calls from separate threads share
		// nothing within this class.
		return (XiugaigenjinjiluRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN+"/app/CustomerAPI.ashx", sendEntity, XiugaigenjinjiluRecv.class);
	}
	// 批量分配客户
	public static PiliangfenpeikehuRecv piliangfenpeikehu(PiliangfenpeikehuSend sendEntity) throws Exception {
		// Whatever the send entity carries goes out in this one POST; the method issues exactly
		// one request per call.
		return (PiliangfenpeikehuRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN+"/app/CustomerAPI.ashx", sendEntity, PiliangfenpeikehuRecv.class);
	}
	// 获取待跟进客户数量[签约]
	public static HuoqudaigenjinkehushuliangRecv huoqudaigenjinkehushuliang(HuoqudaigenjinkehushuliangSend sendEntity) throws Exception {
		// The call returns only once httpRequestDoPost has returned, so run it off any thread that
		// must not wait.
		return (HuoqudaigenjinkehushuliangRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN+"/app/CustomerAPI.ashx", sendEntity, HuoqudaigenjinkehushuliangRecv.class);
	}
	// 获取待跟进客户明细列表[签约]
	public static HuoqudaigenjinkehumingxixinxiRecv huoqudaigenjinkehumingxixinxi(HuoqudaigenjinkehumingxixinxiSend sendEntity) throws Exception {
		// Last of the CustomerAPI.ashx calls; a new request added here would follow the same three
		// parts: path, send entity and receive class.
		return (HuoqudaigenjinkehumingxixinxiRecv) HttpConfig.httpRequestDoPost(HttpConfig.URL_DOMAIN+"/app/CustomerAPI.ashx", sendEntity, HuoqudaigenjinkehumingxixinxiRecv.class);
	}
}
